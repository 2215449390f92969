/*
 * Scale drawable for the spinner arrow whose reported height grows with the text view it sits in.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.widget.TextView;

final class SpinnerArrowDrawable extends ScaleDrawable {
    private TextView textView;

    SpinnerArrowDrawable(
            SettingSpinnerAdapter settingSpinnerAdapter,
            Drawable d,
            int gravity,
            float scaleWidth,
            float scaleHeight,
            TextView textView
    ) {

        // The adapter, gravity and scale arguments are ignored; the arrow is always centered at
        // full scale.
        super(d, Gravity.CENTER, 1.0F, 1.0F);
        this.textView = textView;
    }

    @Override
    public final int getIntrinsicHeight() {
        // Two pixels more than the taller of arrow and view: arrow 24, view 48 gives 50; before
        // layout the view height is 0.
        return Math.max(
                super.getIntrinsicHeight() + 2, textView.getHeight() + 2);
    }
}
