package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.call.callrecorder.fastauto.R;

/**
 * Mail and store actions of the drawer, the settings and the back key: feedback e-mail, the
 * publisher's other apps, and the rate prompt.
 */
public final class EmailSender {
    /** Preferences of the rate prompt. */
    static final String RATE_PREF = "RATE_APP_PREF_call_recorder";
    /** true once the user rated the app or sent feedback from the prompt: it is not asked again. */
    static final String KEY_RATE_DONE = "RATE_APP_DONE";
    /** Back presses since the prompt was last shown. */
    static final String KEY_RATE_COUNT = "RATE_APP_COUNT";

    public static void sendFeedback(Activity activity, String address, String subject) {
        sendEmail(activity, address, subject);
    }

    /** Opens the user's mail app on a new message to address with the given subject. */
    public static void sendEmail(Context context, String address, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /** Opens the publisher's page in the store app. */
    public static void showMoreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + activity.getString(R.string.store_publisher))));
    }

    /**
     * Counts back presses and, after skipCount of them without the prompt, asks the user to rate
     * the app (rate, feedback to address, or later). Rating or sending feedback ends the prompts
     * for good; "later" starts the count again. Returns whether the prompt is shown.
     */
    public static boolean showRateDialog(Activity activity, int skipCount, String address, String appName) {
        SharedPreferences prefs = activity.getSharedPreferences(RATE_PREF, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_RATE_DONE, false)) {
            return false;
        }
        int count = prefs.getInt(KEY_RATE_COUNT, 0) + 1;
        if (count <= skipCount) {
            prefs.edit().putInt(KEY_RATE_COUNT, count).commit();
            return false;
        }
        prefs.edit().putInt(KEY_RATE_COUNT, 0).commit();
        RateDialogClickListener listener = new RateDialogClickListener(activity, address, appName);
        new AlertDialog.Builder(activity)
                .setTitle(appName)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, listener)
                .setNegativeButton(R.string.rate_feedback, listener)
                .setNeutralButton(R.string.rate_later, listener)
                // Only a choice may close the app: a dismissed prompt would leave MainActivity to
                // finish on some later, unrelated resume.
                .setCancelable(false)
                .show();
        return true;
    }
}
