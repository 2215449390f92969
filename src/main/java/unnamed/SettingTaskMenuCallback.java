package unnamed;

import com.zendedor.callrecord.SettingActivity;

public final class SettingTaskMenuCallback extends ActionModeCallback {
    private SettingActivity activity;

    public SettingTaskMenuCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // Leaves editing mode before the menu is rebuilt, so the rebuilt menu reflects it.
        SettingActivity.setEditingMode(activity, false);
        activity.invalidateOptionsMenu();
        super.onStart();
    }

    @Override
    public final void onEnd() {
        // Ending only leaves editing mode; the base onEnd is not called.
        SettingActivity.exitEditingMode(activity);
    }
}
