/*
 * Handles a tap on a call row. In selection mode it toggles the record in the adapter's
 * selectedRecords and mirrors the change on the checkbox; otherwise it opens the playback activity
 * for the record.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

final class PlayRecordClickListener implements View.OnClickListener {
	private CallViewHolder holder;
	private CallRecord record;
	private CallRecordAdapter outer;
	PlayRecordClickListener(CallRecordAdapter adapter, CallRecord record, CallViewHolder holder)
	{
		this.outer = adapter;
		this.record = record;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		if (this.outer.selectionMode) {
			if(this.outer.selectedRecords.contains(this.record))
			{
				this.outer.selectedRecords.remove(this.record);
				this.holder.checkBox.setChecked(false);
			}
			else
			{
				this.outer.selectedRecords.add(this.record);
				this.holder.checkBox.setChecked(true);
			}
		} else {
			Intent intent = new Intent(this.outer.activity, PlayFileRecoderActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(PlayFileRecoderActivity.EXTRA_CALL_RECORD, this.record);
			intent.putExtras(bundle);
			// The record is passed as a serializable extra and also stored in the activity's
			// static lastRecord before the activity starts.
			PlayFileRecoderActivity.lastRecord = this.record;

			this.outer.activity.startActivity(intent);	
		}
	}
}
