/*
 * Copies each frame of a ValueAnimator into the scroller's offset animation value and invalidates
 * it to redraw; the animator must produce Float values or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.zendedor.callrecord.utils.FastScroller;

public final class FastScrollerOffsetListener implements ValueAnimator.AnimatorUpdateListener {
  private FastScroller scroller;
  
  public FastScrollerOffsetListener(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator holder) {
    FastScroller.setOffsetAnimationValue(this.scroller, ((Float) holder.getAnimatedValue()).floatValue());
    this.scroller.invalidate();
  }
}
