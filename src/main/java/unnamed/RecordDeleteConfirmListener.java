/*
 * Deletes one record when its delete dialog is confirmed, removing its database row by id and its
 * recording file. It then broadcasts a reload event to local receivers and closes the dialog. The
 * adapter is not reloaded here.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.zendedor.callrecord.MainActivity;

final class RecordDeleteConfirmListener implements View.OnClickListener {
	private CallRecordAdapter outer;
	private CallRecord record;

	RecordDeleteConfirmListener(CallRecordAdapter adapter, CallRecord record)
	{
		this.outer = adapter;
		this.record = record;
	}

	@Override
	public final void onClick(View view)
	{
		this.outer.dataStore.deleteCall(this.record.id);
		CallUtils.deleteFile(this.record.link);

		LocalBroadcastManager.getInstance(this.outer.activity).sendBroadcast(new Intent(MainActivity.eventReloadData));

		this.outer.deleteDialog.dismiss(); 
	}
}
