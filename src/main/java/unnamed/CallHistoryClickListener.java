/*
 * Handles a tap on a call-history row. The row's number is added to the excluded list or the
 * only-record list, as chosen by the activity's isIgnoreList flag, then the list adapter is
 * refreshed and the history dialog closed.
 */
package unnamed;

import android.view.View;

final class CallHistoryClickListener implements View.OnClickListener {

    private CallHistoryAdapter adapter;
    private CallLogEntity item;

    CallHistoryClickListener(CallHistoryAdapter adapter, CallLogEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
    	// 忽略名单或仅录音名单
        if (adapter.activity.isIgnoreList) {
            adapter.activity.database.addExcludedPhone(item.phoneNumber);
        } else {
            adapter.activity.database.addOnlyRecordPhone(item.phoneNumber);
        }
        adapter.activity.listAdapter.refreshItems();
        adapter.activity.historyDialog.dismiss();
    }
}
