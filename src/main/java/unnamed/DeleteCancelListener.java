package unnamed;

import android.view.View;

/**
 * Closes the remove-number dialog; the number stays in the list.
 */
final class DeleteCancelListener implements View.OnClickListener {

    private IgnoreItemDeleteListener parent;

    DeleteCancelListener(IgnoreItemDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        parent.adapter.dialog.dismiss();
    }
}
