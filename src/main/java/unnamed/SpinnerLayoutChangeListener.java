package unnamed;

import android.graphics.drawable.ScaleDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps the spinner arrow as tall as its text view: when the view's height changes, the arrow is
 * set again so its bounds take the new intrinsic height (see SpinnerArrowDrawable).
 */
final class SpinnerLayoutChangeListener implements View.OnLayoutChangeListener {
    private final TextView textView;
    private final ScaleDrawable arrowDrawable;

    SpinnerLayoutChangeListener(SettingSpinnerAdapter settingSpinnerAdapter, TextView textView, ScaleDrawable arrowDrawable) {
        this.textView = textView;
        this.arrowDrawable = arrowDrawable;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        }
    }
}
