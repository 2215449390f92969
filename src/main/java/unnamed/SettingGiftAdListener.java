package unnamed;

import com.google.android.gms.ads.AdListener;
import com.zendedor.callrecord.SettingActivity;

public final class SettingGiftAdListener extends AdListener {
    private SettingActivity activity;

    public SettingGiftAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        // Unhides the gift item before the menu is rebuilt, so the rebuilt menu shows it.
        SettingActivity.setGiftMenuHidden(activity, false);
        activity.invalidateOptionsMenu();
        super.onAdLoaded();
    }

    @Override
    public final void onAdClosed() {
        // Closing only loads the next gift ad; the base onAdClosed is not called.
        SettingActivity.reloadGiftAd(activity);
    }
}
