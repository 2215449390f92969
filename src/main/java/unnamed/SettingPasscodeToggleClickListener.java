/*
 * Sets the passcode switch to the opposite of the stored passcode-enabled preference, not of the
 * switch's current checked state.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingPasscodeToggleClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingPasscodeToggleClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.getPasscodeToggle(activity).setChecked(!RecorderPreferences.isPassEnabled(activity));
    }
}
