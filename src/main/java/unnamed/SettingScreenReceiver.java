/*
 * Screen on/off receiver bound to the settings activity; screen off does nothing, and screen on
 * may bring up the pattern unlock screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PatternUnlockActivity;
import com.zendedor.callrecord.SettingActivity;

public final class SettingScreenReceiver extends BroadcastReceiver {
    private SettingActivity activity;

    public SettingScreenReceiver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            // nothing to do when the screen turns off
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // The main activity's lock-on-resume flag is set by default and cleared only when this
            // receiver starts the unlock screen itself.
            MainActivity.shouldLockOnResume = true;
            // Unlocking needs both the stored passcode preference, read through the static app
            // context, and the activity's own passcode-required check.
            if (RecorderPreferences.isPassEnabled(SettingActivity.appContext)
                    && SettingActivity.isPasscodeRequired(activity)) {
                MainActivity.shouldLockOnResume = false;
                Intent logIntent = new Intent(SettingActivity.appContext, PatternUnlockActivity.class);
                logIntent.putExtra("action",
                        "passcode_action_confirm");
                logIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Started from the settings activity with the confirm action; REORDER_TO_FRONT
                // reuses an existing unlock activity instance.
                activity.startActivity(logIntent);
            }
        }
    }
}
