/*
 * Copies each frame of a ValueAnimator into the scroller's thumb animation value and invalidates
 * it to redraw; the animator must produce Float values or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.zendedor.callrecord.utils.FastScroller;

public final class FastScrollerThumbListener implements ValueAnimator.AnimatorUpdateListener {
  private FastScroller scroller;

  public FastScrollerThumbListener(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator holder) {
    FastScroller.setThumbAnimationValue(this.scroller, ((Float) holder.getAnimatedValue()).floatValue());
    this.scroller.invalidate();
  }
}
