package unnamed;

import android.view.View;

/**
 * Closes the multi-delete dialog and leaves the selection as it was.
 */
final class DialogCancelListener implements View.OnClickListener {
	private CallRecordAdapter outer;

	DialogCancelListener(CallRecordAdapter adapter)
	{
		this.outer = adapter;
	}

	@Override
	public final void onClick(View view) {
		this.outer.deleteDialog.dismiss();
	}
}
