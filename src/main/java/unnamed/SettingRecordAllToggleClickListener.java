/*
 * Makes a click on the record-all row flip its toggle; a changed setChecked value fires any
 * checked-change listener on that button.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingRecordAllToggleClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingRecordAllToggleClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.getRecordAllToggle(activity).setChecked(!SettingActivity.getRecordAllToggle(activity).isChecked());
    }
}
