package unnamed;

import android.view.View;

/**
 * Closes the single-record delete dialog without deleting anything.
 */
final class DialogDismissListener2 implements View.OnClickListener {
	private CallRecordAdapter outer;

	DialogDismissListener2(CallRecordAdapter adapter)
	{
		this.outer = adapter;
	}

	@Override
	public final void onClick(View view) {
		this.outer.deleteDialog.dismiss();
	}
}
