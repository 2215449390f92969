package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingTaskVisibilityCallback extends ActionModeCallback {
    private SettingActivity activity;

    public SettingTaskVisibilityCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // Shows the options layout before the base class start runs.
        activity.optionsLayout.setVisibility(View.VISIBLE);
        super.onStart();
    }
}
