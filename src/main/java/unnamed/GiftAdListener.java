/*
 * Reacts to a gift ad. Once it loads, resetHideGiftMenu is called with false and the options menu
 * is invalidated so it gets rebuilt. Once it closes, MainActivity.reloadGiftAd runs.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.zendedor.callrecord.MainActivity;

/**
 * 开始时重置标志并刷新菜单，结束时调用 reloadGiftAd
 */
public final class GiftAdListener extends AdListener {

    private MainActivity activity;

    public GiftAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        MainActivity.resetHideGiftMenu(activity, false);
        activity.invalidateOptionsMenu();
        super.onAdLoaded();
    }

    /**
     * Unlike onAdLoaded, this does not call the inherited onAdClosed.
     */
    @Override
    public final void onAdClosed() {
        MainActivity.reloadGiftAd(activity);
    }
}
