package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * "Get it" of the pro-version dialog: closes the dialog and opens the app's store page.
 */
public final class ProDialogOkListener implements View.OnClickListener {
    private MainActivity activity;

    public ProDialogOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.proDialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
