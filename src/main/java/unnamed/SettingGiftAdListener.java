package unnamed;

import com.zendedor.callrecord.SettingActivity;

public final class SettingGiftAdListener extends ActionModeCallback {
    private SettingActivity activity;

    public SettingGiftAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // Unhides the gift item before the menu is rebuilt, so the rebuilt menu shows it.
        SettingActivity.setGiftMenuHidden(activity, false);
        activity.invalidateOptionsMenu();
        super.onStart();
    }

    @Override
    public final void onEnd() {
        // Closing only loads the next gift ad; the base onEnd is not called.
        SettingActivity.reloadGiftAd(activity);
    }
}
