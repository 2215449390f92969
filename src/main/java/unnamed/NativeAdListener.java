package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.zendedor.callrecord.MainActivity;

/**
 * Listener of the exit dialog's native ad: once the ad has loaded, the view is shown, so the next
 * exit dialog places it.
 */
public final class NativeAdListener extends AdListener {
    private MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        activity.nativeAdView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
