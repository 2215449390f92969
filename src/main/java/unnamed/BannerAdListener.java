package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * 开始回调中显示 bannerAdView
 */
public final class BannerAdListener extends ActionModeCallback {

    private MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The banner becomes visible before the inherited onBegin runs.
     */
    @Override
    public final void onBegin() {
        activity.adView.setVisibility(View.VISIBLE);
        super.onBegin();
    }
}
