package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Buttons of the rate prompt (EmailSender.showRateDialog). Rate opens the app's store page and
 * feedback the mail app, and both end the prompts; later closes the app as the back key meant.
 */
final class RateDialogClickListener implements DialogInterface.OnClickListener {
    private Activity activity;
    private String address;
    private String appName;

    RateDialogClickListener(Activity activity, String address, String appName) {
        this.activity = activity;
        this.address = address;
        this.appName = appName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            activity.finish();
            return;
        }
        activity.getSharedPreferences(EmailSender.RATE_PREF, Context.MODE_PRIVATE).edit()
                .putBoolean(EmailSender.KEY_RATE_DONE, true).commit();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } else {
            EmailSender.sendEmail(activity, address, appName);
        }
    }
}
