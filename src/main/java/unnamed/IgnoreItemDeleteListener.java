/*
 * Opens the confirmation dialog for removing one number from the list shown by IgnoreListAdapter.
 * The dialog is built from layout_delete_dialog, styled with BlackAndWhiteListActivity's shared
 * typefaces, and stored in the adapter's dialog field, which DeleteConfirmListener dismisses. Both
 * button listeners get this object, so they can read its adapter and captured position.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.call.callrecorder.fastauto.R;

/**
 * 删除按钮点击监听器
 * 显示删除确认对话框
 */
final class IgnoreItemDeleteListener implements View.OnClickListener {

    final IgnoreListAdapter adapter;
    /**
     * Row index captured at bind time; DeleteConfirmListener uses it to pick the number out of
     * adapter.items.
     */
    final int position;

    IgnoreItemDeleteListener(IgnoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
    	// 显示删除确认对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        View dialogView = adapter.activity.getLayoutInflater().inflate(R.layout.layout_delete_dialog, null);
        
        TextView titleView = (TextView) dialogView.findViewById(R.id.title_dialog);
        TextView messageView = (TextView) dialogView.findViewById(R.id.mess_dialog);
        titleView.setTypeface(BlackAndWhiteListActivity.textTypeface);
        messageView.setTypeface(BlackAndWhiteListActivity.textTypeface);
        titleView.setText(adapter.activity.getString(R.string.remove_ignore_number_title));
        messageView.setText(adapter.activity.getString(R.string.remove_ignore_number_content));
        
        TextView okView = (TextView) dialogView.findViewById(R.id.btn_ok_dialog);
        okView.setTypeface(BlackAndWhiteListActivity.buttonTypeface);
        TextView cancelView = (TextView) dialogView.findViewById(R.id.btn_cancel_dialog);
        cancelView.setTypeface(BlackAndWhiteListActivity.buttonTypeface);
        
        okView.setOnClickListener(new DeleteConfirmListener(this));
        cancelView.setOnClickListener(new DeleteCancelListener(this));
        
        builder.setView(dialogView);
        // Replaces any earlier dialog reference on the adapter, so the button listeners act on
        // this newest dialog.
        adapter.dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        adapter.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        // 90 percent of the screen width, truncated to int; for example, 1080 px gives 972 px.
        int displayWidth = (int) (adapter.activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        adapter.dialog.show();
        // Sized after show() so the window layout applies.
        adapter.dialog.getWindow().setLayout(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
