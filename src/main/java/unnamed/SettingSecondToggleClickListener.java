package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingSecondToggleClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingSecondToggleClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flips the toggle, so the whole row works as its switch; any change listener on it then
        // runs.
        SettingActivity.getSecondToggle(activity).setChecked(!SettingActivity.getSecondToggle(activity).isChecked());
    }
}
