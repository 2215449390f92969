/*
 * When the scroller's show animation ends, clears its show-running flag through a FastScroller
 * static setter and invalidates the view so it redraws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zendedor.callrecord.utils.FastScroller;

public final class FastScrollerShowAnimListener extends AnimatorListenerAdapter {
 private FastScroller scroller;

  public FastScrollerShowAnimListener(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
    FastScroller.setShowAnimationRunning(this.scroller, false);
    this.scroller.invalidate();
  }
}
