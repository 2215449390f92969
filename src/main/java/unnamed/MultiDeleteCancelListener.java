/*
 * Closes the multi-delete dialog without deleting anything and leaves the selection as it was.
 */
package unnamed;

import android.view.View;

final class MultiDeleteCancelListener implements View.OnClickListener {
	private CallRecordAdapter outer;

	MultiDeleteCancelListener(CallRecordAdapter adapter)
	{
		this.outer = adapter;
	}

	@Override
	public final void onClick(View view) {
		this.outer.deleteDialog.dismiss();
	}
}
