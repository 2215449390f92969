package unnamed;

import com.zendedor.callrecord.utils.FastScroller;

public final class FastScrollerOffsetListener implements AnimationUpdateListener {
  private FastScroller scroller;
  
  public FastScrollerOffsetListener(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

  @Override
  public final void onAnimationUpdate(final AnimatedValueHolder holder) {
    // The animated value is cast to Float, so the animator must produce floats. Invalidating
    // redraws with the new offset.
    FastScroller.setOffsetAnimationValue(this.scroller, ((Float) holder.getAnimatedValue()).floatValue());
    this.scroller.invalidate();
  }
}
