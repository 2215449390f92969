package unnamed;

import com.zendedor.callrecord.utils.FastScroller;

/**
 * Clears the hide-animation flag when the animation ends, then redraws.
 */
public final class FastScrollerHideAnimListener extends AnimationListenerAdapter {
  private FastScroller scroller;
  
  public FastScrollerHideAnimListener(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

    @Override
    public final void onAnimationEnd(AnimationEvent animation) {
        FastScroller.setHideAnimationRunning(this.scroller, false);
        this.scroller.invalidate();
    }
}
