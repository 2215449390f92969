/*
 * Screen on/off receiver for the playback screen. Screen-off is ignored. On screen-on it first
 * marks that the main screen should lock on its next resume. If passcode lock is enabled and the
 * activity reports it needs unlocking, it clears that mark and opens the pattern unlock screen for
 * confirmation.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PatternUnlockActivity;
import com.zendedor.callrecord.PlayFileRecoderActivity;

/**
 * 画面点灯時に必要ならパスコード確認画面を表示する
 */
public final class PlayerScreenReceiver extends BroadcastReceiver {
    private final PlayFileRecoderActivity activity;

    public PlayerScreenReceiver(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // Set before the passcode check, so the mark stays on whenever this branch does not
            // open the unlock screen.
            MainActivity.shouldLockOnResume = true;
            if (RecorderPreferences.isPassEnabled(PlayFileRecoderActivity.appContext) && PlayFileRecoderActivity.needsUnlock(this.activity)) {
                // Cleared because this branch opens the unlock screen itself.
                MainActivity.shouldLockOnResume = false;
                final Intent unlockIntent = new Intent(PlayFileRecoderActivity.appContext, PatternUnlockActivity.class);
                // The action extra asks the unlock screen to confirm the passcode.
                unlockIntent.putExtra("action", "passcode_action_confirm");
                // An existing lock screen comes forward instead of a new one opening.
                unlockIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.activity.startActivity(unlockIntent);
            }
        }
    }
}
