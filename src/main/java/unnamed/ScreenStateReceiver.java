/*
 * Reacts to screen on and off broadcasts for the activity it was built with. Screen off does
 * nothing. Screen on sets MainActivity.shouldLockOnResume. When that activity is a
 * PatternChangePassActivity with the password enabled and shouldRequestUnlock true, the flag is
 * cleared again and PatternUnlockActivity is started in confirm mode instead.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PatternChangePassActivity;
import com.zendedor.callrecord.PatternUnlockActivity;

/**
 * 屏幕开关广播接收器
 * 屏幕点亮时按需打开图案解锁界面
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    private android.app.Activity activity;

    public ScreenStateReceiver(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    	// 屏幕亮起处理
        if (!intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            // Any action other than these two falls through with no effect.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                MainActivity.shouldLockOnResume = true;
                if (activity instanceof PatternChangePassActivity && RecorderPreferences.isPassEnabled(PatternChangePassActivity.appContext) && PatternChangePassActivity.shouldRequestUnlock((PatternChangePassActivity) activity)) {
                    MainActivity.shouldLockOnResume = false;
                    Intent unlockIntent = new Intent(PatternChangePassActivity.appContext, PatternUnlockActivity.class);
                    unlockIntent.putExtra("action", "passcode_action_confirm");
                    // REORDER_TO_FRONT brings an existing PatternUnlockActivity forward instead of
                    // stacking a second one.
                    unlockIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    this.activity.startActivity(unlockIntent);
                }
            }
        }
    }
}
