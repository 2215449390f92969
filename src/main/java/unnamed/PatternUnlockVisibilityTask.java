package unnamed;

import android.view.View;

import com.zendedor.callrecord.PatternUnlockActivity;

/**
 * 开始回调中让视图可见
 */
public final class PatternUnlockVisibilityTask extends ActionModeCallback {

    private PatternUnlockActivity activity;

    public PatternUnlockVisibilityTask(PatternUnlockActivity activity) {
        this.activity = activity;
    }

    /**
     * The view becomes visible before the inherited onBegin runs.
     */
    @Override
    public final void onBegin() {
        activity.revealView.setVisibility(View.VISIBLE);
        super.onBegin();
    }
}
