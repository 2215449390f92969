/*
 * Lists CallLogEntity rows for picking a number to add to one of BlackAndWhiteListActivity's
 * lists. Each bound row gets a CallHistoryClickListener tied to its entity, and that listener
 * reaches the database, list adapter and history dialog through the shared activity field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.call.callrecorder.fastauto.R;

import java.util.List;

/**
 * 通话历史列表适配器
 * 显示通话记录用于添加名单
 */
public final class CallHistoryAdapter extends BaseAdapter {

    /**
     * Package-visible so CallHistoryClickListener can reach the activity's database, list adapter
     * and dialog.
     */
    final BlackAndWhiteListActivity activity;
    private Context context;
    private List<CallLogEntity> items;

    @Override
    public final Object getItem(int index) {
        return getItemAt(index);
    }

    /**
     * The raw List is stored as given and read back as CallLogEntity, so any other element type
     * fails with a ClassCastException in getItemAt.
     */
    public CallHistoryAdapter(BlackAndWhiteListActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    private CallLogEntity getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated only when no recycled row is offered; recycled rows are rebound by the
            // lines below.
            convertView = inflater.inflate(R.layout.list_call_history, null);
        }
        
        CallLogEntity entity = getItemAt(position);
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_name);
        TextView numberView = (TextView) convertView.findViewById(R.id.tv_number);
        convertView.findViewById(R.id.contact_ic);
        
        numberView.setText(entity.phoneNumber);
        String contactName = entity.contactName;
        numberView.setVisibility(View.GONE);
        nameView.setText(entity.phoneNumber);
        
        // A fresh listener on each bind, so a recycled row acts on the entity it now shows, not an
        // earlier one.
        convertView.setOnClickListener(new CallHistoryClickListener(this, entity));
        return convertView;
    }
}
