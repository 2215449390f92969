/*
 * When the scroller's hide animation ends, clears its hide-running flag through a FastScroller
 * static setter and invalidates the view so it redraws without that animation in progress.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zendedor.callrecord.utils.FastScroller;

public final class FastScrollerHideAnimListener extends AnimatorListenerAdapter {
  private FastScroller scroller;
  
  public FastScrollerHideAnimListener(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FastScroller.setHideAnimationRunning(this.scroller, false);
        this.scroller.invalidate();
    }
}
