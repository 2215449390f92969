/*
 * Ad listener for the pattern-unlock screen's banner. A loaded ad makes that screen's ad view
 * visible, and failed or closed ads are left to the inherited AdListener callbacks.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.zendedor.callrecord.PatternUnlockActivity;

/**
 * 开始回调中让视图可见
 */
public final class UnlockBannerAdListener extends AdListener {

    private PatternUnlockActivity activity;

    public UnlockBannerAdListener(PatternUnlockActivity activity) {
        this.activity = activity;
    }

    /**
     * The view becomes visible before the inherited onAdLoaded runs.
     */
    @Override
    public final void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
