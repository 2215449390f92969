package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.zendedor.callrecord.MainActivity;

/**
 * 开始回调中显示 bannerAdView
 */
public final class BannerAdListener extends AdListener {

    private MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The banner becomes visible before the inherited onAdLoaded runs.
     */
    @Override
    public final void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
