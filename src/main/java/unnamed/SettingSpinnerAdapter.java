/*
 * Spinner adapter over a list of strings for the settings screen. The closed spinner shows a
 * TextView built in code with a scaled drop-down arrow, while each drop-down row is an inflated
 * layout holding a text and a non-clickable toggle that marks the selected item. The two views
 * share selectedPosition: getView records the position it draws, and getDropDownView checks the
 * toggle of the row at that position.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.fastauto.R;

import java.util.ArrayList;

public final class SettingSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * The list is kept by reference; later changes to it appear once the adapter's data-changed
     * notification runs.
     */
    private ArrayList<String> items;
    private LayoutInflater inflater;
    private int selectedPosition = 0;
    private final Context context;
    private SettingActivity activity;

    public SettingSpinnerAdapter(SettingActivity activity, Context context, ArrayList<String> data) {
        this.activity = activity;
        items = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Typeface and padding are set only when a row is first inflated; recycled rows keep them,
        // while text, toggle and divider are refreshed on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.blacklist_spiner_item, null);
            TextView tvSpiner = (TextView) convertView.findViewById(R.id.tv_spiner);
            tvSpiner.setTypeface(SettingActivity.typeface);

            tvSpiner.setPadding(20, 0, 5, 0);
        }
        TextView tvSpiner = (TextView) convertView.findViewById(R.id.tv_spiner);
        tvSpiner.setText(items.get(position));

        ToggleButton toggleSpiner = (ToggleButton) convertView.findViewById(R.id.toggle_spiner);
        // The toggle only displays the selection; being non-clickable leaves taps to the spinner
        // row.
        toggleSpiner.setClickable(false);

        if (selectedPosition == position) {
            toggleSpiner.setChecked(true);
        } else {
            toggleSpiner.setChecked(false);
        }
        View dvide = convertView.findViewById(R.id.dvide);
        // The divider is hidden for position 1 only; every other row shows it.
        if (position == 1) {
            dvide.setVisibility(View.GONE);
        } else {
            dvide.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {

        // The spinner draws its closed view for the selected item, so this records the position
        // the drop-down will mark.
        selectedPosition = position;
        // A recycled view here is always the TextView built below, so the cast holds.
        if (convertView != null) {
            ((TextView) convertView).setText(items.get(position));
        } else {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textView.setPadding(0, 0, 0, 0);
            textView.setTextSize(16.5F);
            textView.setText(items.get(position));
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.border_spiner_item);
            textView.setTypeface(SettingActivity.typeface);
            textView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Drawable arrowDrawable = context.getResources().getDrawable(R.drawable.ic_drop_down_type);
            ScaleDrawable scaledDrawable = new SpinnerArrowDrawable(
                    this, arrowDrawable, Gravity.CENTER, 1f, 1f, textView);
            // ScaleDrawable draws nothing at level 0; 10000 is its maximum level, so with scale 1
            // the arrow draws at full size.
            scaledDrawable.setLevel(10000);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, scaledDrawable, null);
            // The listener gets both the text view and the arrow, whose intrinsic height depends
            // on that view's height.
            textView.addOnLayoutChangeListener(new SpinnerLayoutChangeListener(this, textView, scaledDrawable));
            convertView = textView;
        }

        return convertView;
    }


}
