/*
 * Cancel button handler for the delete dialog: it reaches the activity through the owning listener
 * and only dismisses the stored dialog.
 */
package unnamed;

import android.view.View;

final class PlayFileDeleteCancelListener implements View.OnClickListener {
    private PlayFileDeleteDialogClickListener owner;

    PlayFileDeleteCancelListener(PlayFileDeleteDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.activity.deleteDialog.dismiss();
    }
}
