package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingBannerAdListener extends ActionModeCallback {
    private SettingActivity activity;

    public SettingBannerAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // Shows the ads layout before the base class start runs.
        activity.adsLayout.setVisibility(View.VISIBLE);
        super.onStart();
    }
}
