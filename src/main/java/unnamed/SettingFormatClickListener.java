/*
 * Click handler that delegates to the settings activity's static helper to open the recording
 * format dialog.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingFormatClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingFormatClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.showFormatDialog(activity);
    }
}
