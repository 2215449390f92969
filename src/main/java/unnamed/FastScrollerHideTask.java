/*
 * Wraps FastScroller.hideScroller in a Runnable so hiding can be posted to a view's message queue
 * and cancelled.
 */
package unnamed;

import com.zendedor.callrecord.utils.FastScroller;

public final class FastScrollerHideTask implements Runnable {
  private FastScroller scroller;

  public FastScrollerHideTask(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

  @Override
  public final void run() {
    FastScroller.hideScroller(this.scroller);
  }
}
