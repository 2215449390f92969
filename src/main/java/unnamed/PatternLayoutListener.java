/*
 * Waits for PatternUnlockActivity's root layout to be laid out, unregisters itself, and passes the
 * measured width and height to onLayoutMeasured.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.zendedor.callrecord.PatternUnlockActivity;

/**
 * 根布局 GlobalLayoutListener
 * 布局完成后把宽度和高度传给 Activity
 */
public final class PatternLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private PatternUnlockActivity activity;
    private LinearLayout layout;

    public PatternLayoutListener(PatternUnlockActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // 移除监听器并获取尺寸
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // removeGlobalOnLayoutListener is the only name available before API 16; removing the
            // listener at once makes this a one-shot callback.
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        
        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();
        
        // 尺寸有效则传递给 Activity
        if (width > 0 && height > 0) {
            // Skipped when either side is zero, as with a hidden layout; the listener has already
            // removed itself, so it does not try again.
            PatternUnlockActivity.onLayoutMeasured(activity, width, height);
        }
    }
}
