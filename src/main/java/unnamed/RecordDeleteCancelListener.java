/*
 * Closes the single-record delete dialog held by the adapter without deleting the record.
 */
package unnamed;

import android.view.View;

final class RecordDeleteCancelListener implements View.OnClickListener {
	private CallRecordAdapter outer;

	RecordDeleteCancelListener(CallRecordAdapter adapter)
	{
		this.outer = adapter;
	}

	@Override
	public final void onClick(View view) {
		this.outer.deleteDialog.dismiss();
	}
}
