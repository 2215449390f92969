/*
 * One-shot layout callback that hands a layout's measured size to the player activity once the
 * view tree has laid it out.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class PlayFileLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private PlayFileRecoderActivity activity;
    private LinearLayout layout;

    public PlayFileLayoutListener(PlayFileRecoderActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // Removes itself first so later layout passes do not call it again; APIs below Jelly Bean
        // only offer the older method name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();
        // A zero width or height means no usable measurement, so the activity is left unchanged.
        if (width > 0 && height > 0) {
            PlayFileRecoderActivity.setLayoutSize(activity, width, height);
        }
    }
}
