package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

/**
 * Shows the activity's banner before the superclass handles onShow.
 */
public final class PlayerBannerAdListener extends ActionModeCallback {
    private final PlayFileRecoderActivity activity;

    public PlayerBannerAdListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        // The banner is made visible before super.onShow runs.
        this.activity.adView.setVisibility(View.VISIBLE);
        super.onShow();
    }
}
