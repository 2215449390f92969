/*
 * Shows the numbers of either the excluded list or the only-record list. The choice follows the
 * activity's isIgnoreList flag, read both when the adapter is built and on each refreshItems. Each
 * row shows a contact name when one is found, plus the number and a contact photo. Two listeners
 * are bound to the row's position: one on the delete area that opens the removal dialog, and one
 * on the row itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.call.callrecorder.fastauto.R;

import java.util.ArrayList;

/**
 * 名单列表适配器
 * 显示忽略名单或仅录音名单中的号码
 */
public final class IgnoreListAdapter extends BaseAdapter {

    /**
     * Latest delete dialog: set by IgnoreItemDeleteListener and dismissed by
     * DeleteConfirmListener.
     */
    Dialog dialog;
    final BlackAndWhiteListActivity activity;
    private Context context;
    /**
     * Replaced, not edited, by refreshItems; package-visible so DeleteConfirmListener can read the
     * number at a row.
     */
    ArrayList<String> items;

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    public IgnoreListAdapter(BlackAndWhiteListActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // 根据当前名单类型获取列表
        if (activity.isIgnoreList) {
            items = activity.database.getExcludedPhones();
        } else {
            items = activity.database.getOnlyRecordPhones();
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ignore_item, parent, false);
        }
        
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_name);
        TextView numberView = (TextView) convertView.findViewById(R.id.tv_number);
        ImageView contactIcon = (ImageView) convertView.findViewById(R.id.contact_ic);
        LinearLayout deleteLayout = (LinearLayout) convertView.findViewById(R.id.ll_dell);
        
        numberView.setText(items.get(position));
        // A lookup that returns the number itself counts as no name; the row then shows only the
        // number, in the name view, and hides the second line.
        String contactName = items.get(position).equals(CallUtils.getContactName(context, items.get(position))) 
            ? "" 
            : CallUtils.getContactName(context, items.get(position));
        
        if (!contactName.isEmpty()) {
            numberView.setVisibility(View.VISIBLE);
            nameView.setText(contactName);
        } else {
            numberView.setVisibility(View.GONE);
            nameView.setText(items.get(position));
        }
        
        contactIcon.setImageBitmap(CallUtils.getContactPhoto(context, items.get(position), false));
        deleteLayout.setOnClickListener(new IgnoreItemDeleteListener(this, position));
        convertView.setOnClickListener(new IgnoreItemClickListener(this, position));
        
        return convertView;
    }

    public final void refreshItems() {
        if (activity.isIgnoreList) {
            items = activity.database.getExcludedPhones();
        } else {
            items = activity.database.getOnlyRecordPhones();
        }
        // Notifying after the swap makes the list rebind its visible rows, and so their listeners'
        // positions, from the new list.
        notifyDataSetChanged();
    }
}
