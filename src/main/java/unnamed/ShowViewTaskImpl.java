package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

/**
 * Shows the activity's target view before the superclass handles onShow.
 */
public final class ShowViewTaskImpl extends ActionModeCallback {
    private final PlayFileRecoderActivity activity;

    public ShowViewTaskImpl(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        // The view is made visible before super.onShow runs.
        this.activity.targetView.setVisibility(View.VISIBLE);
        super.onShow();
    }
}
