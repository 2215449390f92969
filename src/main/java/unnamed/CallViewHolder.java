/*
 * Holds the child views of one call-list row so CallRecordAdapter.bindItem can set them without
 * searching the layout each time. The constructor looks up each view once, applies the shared
 * typefaces from MainActivity's static fields and makes the checkbox display-only. The adapter
 * argument is not kept.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.fastauto.R;

public final class CallViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	CheckBox checkBox;
	TextView durationView;
	ImageView favoriteIcon;
	LinearLayout favoriteLayout;
	View itemView;
	RelativeLayout menuLayout;
	TextView nameView;
	TextView timeView;
	ImageView typeIcon;
	
	public CallViewHolder(CallRecordAdapter adapter, View view)
	{
		// The name uses fontMedium; time and duration use fontRegular.
		super(view);
		this.nameView = (TextView)view.findViewById(R.id.tv_contact_name);
		this.nameView.setTypeface(MainActivity.fontMedium);
		this.timeView = (TextView)view.findViewById(R.id.tv_create_time);
		this.timeView.setTypeface(MainActivity.fontRegular);
		this.typeIcon = (ImageView)view.findViewById(R.id.image_call_type);
		this.durationView = (TextView)view.findViewById(R.id.tv_call_duration);
		this.durationView.setTypeface(MainActivity.fontRegular);
		this.favoriteIcon = (ImageView)view.findViewById(R.id.image_favorite);
		this.favoriteLayout = (LinearLayout)view.findViewById(R.id.ll_favorite);
		this.menuLayout = (RelativeLayout)view.findViewById(R.id.ll_item_menu);
		view.findViewById(R.id.item_layout);
		this.checkBox = ((CheckBox)view.findViewById(R.id.checkbox_selected));
		// The checkbox takes no clicks and is disabled, so it changes only when the row's click
		// listener checks or unchecks it.
		this.checkBox.setClickable(false);
		this.checkBox.setEnabled(false);
		// This field hides RecyclerView.ViewHolder's own itemView, but both refer to the same row
		// view.
		this.itemView = view;
	}

	@Override
	public void onClick(View view) {}
}
