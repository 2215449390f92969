/*
 * Drives a FastScroller from RecyclerView scroll events: state changes disable the scroller,
 * schedule its hiding or show it, and movement becomes a progress fraction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.zendedor.callrecord.utils.FastScroller;

public final class FastScrollerScrollListener extends RecyclerView.OnScrollListener {
  private FastScroller scroller;

  public FastScrollerScrollListener(FastScroller scroller) {
    super();
    this.scroller = scroller;
  }

  @Override
  public final void onScrollStateChanged(final RecyclerView view, int scrollState) {
    int count = view.getChildCount();
  // Fewer items than twice the visible rows, such as 15 items over 10 rows giving 1.5, disables
  // the scroller.
  if(((float) view.getAdapter().getItemCount() / (float) count) < 2F) {
     FastScroller.setScrollerEnabled(this.scroller, false);
  } else if(scrollState == RecyclerView.SCROLL_STATE_IDLE && !FastScroller.isThumbDragging(this.scroller)) {
      this.scroller.postDelayed(FastScroller.getHideTask(this.scroller), 1500L);
  } else if(scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
      // A new drag cancels any pending hide before showing.
      this.scroller.removeCallbacks(FastScroller.getHideTask(this.scroller));
      if(!FastScroller.isScrollerShown(this.scroller)) {
          FastScroller.showScroller(this.scroller);
      }

  }
}

	@Override
	public final void onScrolled(final RecyclerView view, int dx, int dy) {
	  if(!FastScroller.isThumbDragging(this.scroller)) {
	    if(FastScroller.isScrollerActive(this.scroller)) {
	      dx = view.computeVerticalScrollExtent();
	      float offset = view.computeVerticalScrollOffset();
	      dy = view.computeVerticalScrollRange();
	      // dx and dy are reused for extent and range; offset 500, range 3000 and extent 1000 give
	      // progress 500 / 2000 = 0.25.
	      FastScroller.setScrollProgress(this.scroller, offset / (float) (dy - dx));
	    }
	  }
	}
}
