package unnamed;

import com.zendedor.callrecord.utils.FastScroller;

/**
 * Clears the show-animation flag when the animation ends, then redraws.
 */
public final class FastScrollerShowAnimListener extends AnimationListenerAdapter {
 private FastScroller scroller;

  public FastScrollerShowAnimListener(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

  @Override
  public final void onAnimationEnd(final AnimationEvent animation) {
    FastScroller.setShowAnimationRunning(this.scroller, false);
    this.scroller.invalidate();
  }
}
