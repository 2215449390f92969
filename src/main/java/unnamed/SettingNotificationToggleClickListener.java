/*
 * Makes a click on the notification row flip its toggle; setChecked with a new value fires any
 * checked-change listener attached to that button.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingNotificationToggleClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingNotificationToggleClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.getNotificationToggle(activity).setChecked(!SettingActivity.getNotificationToggle(activity).isChecked());
    }
}
