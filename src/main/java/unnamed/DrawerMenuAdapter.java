/*
 * Builds the rows of MainActivity's navigation drawer. getView maps each position to an icon, a
 * title and a menu action id. It highlights the row whose id equals the activity's selectedMenuId
 * and attaches a DrawerItemClickListener carrying that id. The base adapter is given no strings,
 * so getCount alone fixes the row count.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.fastauto.R;

/**
 * 左侧导航抽屉适配器
 */
public final class DrawerMenuAdapter extends ArrayAdapter<String> {

    /**
     * Package-visible so DrawerItemClickListener can reach the activity's drawer and menu handler.
     */
    final MainActivity activity;
    /**
     * Written on each bind and read right after it, so between calls it only holds the id of the
     * row bound last.
     */
    private int selectedId = -1;
    private Context context;

    public DrawerMenuAdapter(MainActivity activity, Context context, int textViewResourceId) {
        super(context, R.layout.list_menu_item);
        this.activity = activity;
        this.context = context;
    }

    /**
     * Fixed at seven to match the getView branches for positions 0 to 6; adding a row means
     * changing both.
     */
    @Override
    public final int getCount() {
    	// 7个菜单项
        return 7;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every field below is set again, so no state from its
        // previous position survives.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.list_menu_item, null);
        }
        
        ImageView icon = (ImageView) convertView.findViewById(R.id.icon_menu);
        TextView text = (TextView) convertView.findViewById(R.id.tv_menu);
        Resources resources = context.getResources();
        text.setTypeface(MainActivity.fontRegular);
        
        // 根据位置设置图标和标题
        if (position == 0) {
            // Sample mapping: position 2 gets the incoming icon and title and
            // R.id.action_incoming, and that id drives both the highlight and the click.
            icon.setImageResource(R.drawable.ic_all_calls_menu);
            text.setText(resources.getString(R.string.menu_allcall));
            selectedId = R.id.action_allcall;
        } else if (position == 1) {
            icon.setImageResource(R.drawable.ic_outgoing_calls_menu);
            text.setText(resources.getString(R.string.menu_outgoing));
            selectedId = R.id.action_outgoing;
        } else if (position == 2) {
            icon.setImageResource(R.drawable.ic_incoming_calls_menu);
            text.setText(resources.getString(R.string.menu_incoming));
            selectedId = R.id.action_incoming;
        } else if (position == 3) {
            icon.setImageResource(R.drawable.ic_important_calls_menu);
            text.setText(resources.getString(R.string.menu_important));
            selectedId = R.id.action_important;
        } else if (position == 4) {
            icon.setImageResource(R.drawable.ic_settings_menu);
            text.setText(resources.getString(R.string.common_str_settings));
            selectedId = R.id.action_setting;
        } else if (position == 5) {
            icon.setImageResource(R.drawable.ic_feedback_menu);
            text.setText(resources.getString(R.string.menu_feedback));
            selectedId = R.id.action_feedback;
        } else if (position == 6) {
            icon.setImageResource(R.drawable.ic_more_appps_menu);
            text.setText(resources.getString(R.string.menu_more_app));
            selectedId = R.id.action_more_app;
        }
        
        // 选中状态高亮
        int currentId = selectedId;
        // Ids are compared, not positions, so the highlight follows the action; for example, after
        // action_setting is selected, only position 4 is gray.
        if (activity.selectedMenuId == currentId) {
            // Both branches set a color, so a recycled row does not keep the highlight of the row
            // it showed before.
            convertView.setBackgroundColor(context.getResources().getColor(R.color.gray_opacity));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.transfer));
        }
        
        // A new listener on each bind, so a recycled row carries the id of the position it now
        // shows.
        convertView.setOnClickListener(new DrawerItemClickListener(this, currentId));
        return convertView;
    }
}
