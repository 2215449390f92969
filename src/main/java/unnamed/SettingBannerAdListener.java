/*
 * Ad listener for the settings screen's banner. On a successful load it makes the ads layout
 * visible, and the other ad callbacks keep the inherited behaviour.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.zendedor.callrecord.SettingActivity;

public final class SettingBannerAdListener extends AdListener {
    private SettingActivity activity;

    public SettingBannerAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        // Shows the ads layout before the base class callback runs.
        activity.adsLayout.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
