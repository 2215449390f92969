package unnamed;

import com.zendedor.callrecord.MainActivity;

/**
 * 结束回调中调用 MainActivity 的 requestFullAd
 */
public final class InterstitialAdListener extends ActionModeCallback {

    private MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the finish callback is overridden. onBegin keeps the inherited behaviour.
     */
    @Override
    public final void onFinish() {
        MainActivity.loadInterstitialAd(activity);
    }
}
