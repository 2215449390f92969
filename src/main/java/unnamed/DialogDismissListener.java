/*
 * Dialog button handler that closes the dialog for any button pressed; the activity given to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(final PlayFileRecoderActivity activity) {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
