package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * 开始回调中显示 bannerAdView
 */
public final class MainActivityShowTask extends ActionModeCallback {

    private MainActivity activity;

    public MainActivityShowTask(MainActivity activity) {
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
