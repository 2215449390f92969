/*
 * Handles the later button of the pro-version dialog. Unlike the cancel button, which saves false
 * under the buy-pro key, it leaves the stored preference as it was.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

public final class ProDialogLaterListener implements View.OnClickListener {
    private MainActivity activity;

    public ProDialogLaterListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Closes the dialog and writes no preference.
        activity.proDialog.dismiss();
    }
}
