package unnamed;

import com.google.android.gms.ads.AdListener;
import com.zendedor.callrecord.MainActivity;

/**
 * 结束回调中调用 MainActivity 的 loadInterstitialAd
 */
public final class InterstitialAdListener extends AdListener {

    private MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the closed callback is overridden. onAdLoaded keeps the inherited behaviour.
     */
    @Override
    public final void onAdClosed() {
        MainActivity.loadInterstitialAd(activity);
    }
}
