/*
 * Opens a popup menu for one call row when its menu control is tapped, with four entries: delete,
 * share, call, and an include-or-exclude toggle. The fourth label depends on whether the record's
 * phone is in the database's excluded list. That same answer is passed to PopupItemClickListener
 * so the tapped entry does the matching action. Label and icon lists must keep the same order,
 * because PopupItemClickListener dispatches on position.
 */
package unnamed;

import android.view.View;

import com.call.callrecorder.fastauto.R;

import java.util.ArrayList;
import java.util.List;

final class MenuClickListener implements View.OnClickListener {
	private CallViewHolder holder;
	private CallRecord record;
	private CallRecordAdapter outer;

	MenuClickListener(CallRecordAdapter adapter, CallViewHolder holder, CallRecord record)
	{
		this.outer = adapter;
		this.holder = holder;
		this.record = record;
	}

	@Override
	public final void onClick(View view)
	{
		List<String> menuList = new ArrayList<>();
		menuList.add(this.outer.activity.getResources().getString(R.string.common_str_del));
		menuList.add(this.outer.activity.getResources().getString(R.string.share_with));
		menuList.add(this.outer.activity.getResources().getString(R.string.call));
		boolean containsPhone = CallUtils.containsPhone(this.record.phone, this.outer.dataStore.getExcludedPhones());
		if (containsPhone) {
			menuList.add(this.outer.activity.getResources().getString(R.string.included_list_new));
		} else {
			menuList.add(this.outer.activity.getResources().getString(R.string.options_exclude_new));
		}
		List<Integer> iconList = new ArrayList<>();
		iconList.add(Integer.valueOf(R.drawable.ic_delete_a_call));
		iconList.add(Integer.valueOf(R.drawable.ic_share_a_call));
		iconList.add(Integer.valueOf(R.drawable.ic_call));
		// The fourth icon is the same whichever toggle label is shown.
		iconList.add(Integer.valueOf(R.drawable.ic_add_to_white_list));
		PopupMenu popupMenu = new PopupMenu(this.outer.activity, this.holder.menuLayout, menuList, iconList);
		popupMenu.listView.setOnItemClickListener(new PopupItemClickListener(this.outer, popupMenu, this.record, containsPhone));
	}
}
