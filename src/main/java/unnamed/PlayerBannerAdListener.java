package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.zendedor.callrecord.PlayFileRecoderActivity;

/**
 * Shows the activity's banner before the superclass handles onAdLoaded.
 */
public final class PlayerBannerAdListener extends AdListener {
    private final PlayFileRecoderActivity activity;

    public PlayerBannerAdListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        // The banner is made visible before super.onAdLoaded runs.
        this.activity.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
