/*
 * Deletes every selected record when the multi-delete dialog is confirmed, removing its database
 * row and its recording file. It then clears the selection, taps the activity's cancel button,
 * broadcasts a reload and closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.zendedor.callrecord.MainActivity;

final class MultiDeleteConfirmListener implements View.OnClickListener {
	private CallRecordAdapter outer;

	MultiDeleteConfirmListener(CallRecordAdapter adapter)
	{
		this.outer = adapter;
	}

	@Override
	public final void onClick(View view) {
		for(int i = 0 ; i < this.outer.selectedRecords.size(); i ++)
		{
			CallRecord record = this.outer.selectedRecords.get(i);
			this.outer.dataStore.deleteCall(record.id);
			CallUtils.deleteFile(record.link);
			// A reload broadcast is sent after each deletion, and once more after the loop.
			LocalBroadcastManager.getInstance(this.outer.activity).sendBroadcast(new Intent(MainActivity.eventReloadData));
		}		

		this.outer.clearSelection();
		this.outer.activity.cancelButton.performClick();
		LocalBroadcastManager.getInstance(this.outer.activity).sendBroadcast(new Intent(MainActivity.eventReloadData));

		this.outer.deleteDialog.dismiss();
	}
}
