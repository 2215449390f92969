/*
 * Persists the notification setting whenever its compound button changes, including changes made
 * in code through setChecked, not only user taps.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zendedor.callrecord.SettingActivity;

public final class SettingNotificationListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity activity;

    public SettingNotificationListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        RecorderPreferences.setShowNotification(activity, isChecked);
    }
}
