package unnamed;

import android.view.View;

import com.zendedor.callrecord.PatternUnlockActivity;

/**
 * 开始回调中让视图可见
 */
public final class UnlockBannerAdListener extends ActionModeCallback {

    private PatternUnlockActivity activity;

    public UnlockBannerAdListener(PatternUnlockActivity activity) {
        this.activity = activity;
    }

    /**
     * The view becomes visible before the inherited onBegin runs.
     */
    @Override
    public final void onBegin() {
        activity.adView.setVisibility(View.VISIBLE);
        super.onBegin();
    }
}
