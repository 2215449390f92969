/*
 * Shares a text message pointing to the app's store listing through the system chooser.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.fastauto.R;

public final class SettingShareClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingShareClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The text is a fixed sentence followed by the Play Store details URL for this app's
        // package name, so it tracks whatever package the app is installed under.
        String playStoreUrl = "The best app for call recorder " +
                "https://play.google.com/store/apps/details?id=" +
                activity.context.getApplicationContext().getPackageName();
        // ACTION_SEND with text/plain lets any app accepting plain text handle it; the subject and
        // the chooser title both use the app name string.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String appLabel = activity.context.getString(R.string.app_name);
        intent.putExtra(Intent.EXTRA_SUBJECT, appLabel);
        intent.putExtra(Intent.EXTRA_TEXT, playStoreUrl);
        String chooserTitle = activity.getResources().getString(R.string.app_name);
        Intent shareIntent = Intent.createChooser(intent, chooserTitle);
        activity.startActivity(shareIntent);
    }
}
