package com.zendedor.callrecord.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.call.callrecorder.fastauto.R;

import unnamed.FastScrollerHideAnimListener;
import unnamed.FastScrollerHideTask;
import unnamed.FastScrollerOffsetListener;
import unnamed.FastScrollerScrollListener;
import unnamed.FastScrollerShowAnimListener;
import unnamed.FastScrollerThumbListener;
import unnamed.SectionTitleProvider;

/**
 * Fast scroller drawn over a RecyclerView: a thumb on the right edge that follows the list, slides
 * in when the list is dragged and out again after it settles (FastScrollerScrollListener decides),
 * and can itself be dragged to jump through the list. While it is held, a bubble shows the
 * adapter's section title when the adapter is a SectionTitleProvider.
 */
public class FastScroller extends View {
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbWidth;
    private final float thumbHeight;
    private final float touchWidth;
    private final float bubbleRadius;
    private final Runnable hideTask = new FastScrollerHideTask(this);
    private RecyclerView recyclerView;
    /** False while the list is shorter than two screens; nothing is drawn then. */
    private boolean scrollerEnabled;
    private boolean shown;
    private boolean thumbDragging;
    private boolean showAnimationRunning;
    private boolean hideAnimationRunning;
    /** Scroll position from 0 (top) to 1 (bottom). */
    private float progress;
    /** Horizontal shift of the thumb: 0 when shown, hiddenOffset when slid out. */
    private float offset;
    /** Size of the title bubble, 0 (gone) to 1. */
    private float thumbValue;
    private ValueAnimator offsetAnimator;
    private ValueAnimator thumbAnimator;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = 6 * density;
        thumbHeight = 48 * density;
        touchWidth = 32 * density;
        bubbleRadius = 32 * density;
        offset = hiddenOffset();
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.accent_color));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Follows the given list from now on. */
    public void setRecyclerView(RecyclerView view) {
        recyclerView = view;
        view.addOnScrollListener(new FastScrollerScrollListener(this));
    }

    public static void setHideAnimationRunning(FastScroller scroller, boolean running) {
        scroller.hideAnimationRunning = running;
    }

    public static void setShowAnimationRunning(FastScroller scroller, boolean running) {
        scroller.showAnimationRunning = running;
    }

    public static void setOffsetAnimationValue(FastScroller scroller, float value) {
        scroller.offset = value;
    }

    public static void setThumbAnimationValue(FastScroller scroller, float value) {
        scroller.thumbValue = value;
    }

    public static void setScrollerEnabled(FastScroller scroller, boolean enabled) {
        scroller.scrollerEnabled = enabled;
        scroller.invalidate();
    }

    public static void setScrollProgress(FastScroller scroller, float value) {
        scroller.progress = Math.max(0f, Math.min(1f, value));
        scroller.invalidate();
    }

    public static boolean isThumbDragging(FastScroller scroller) {
        return scroller.thumbDragging;
    }

    public static boolean isScrollerShown(FastScroller scroller) {
        return scroller.shown;
    }

    public static boolean isScrollerActive(FastScroller scroller) {
        return scroller.scrollerEnabled;
    }

    public static Runnable getHideTask(FastScroller scroller) {
        return scroller.hideTask;
    }

    /** Slides the thumb in; only called for a list long enough to need it. */
    public static void showScroller(FastScroller scroller) {
        scroller.cancel(scroller.offsetAnimator);
        scroller.scrollerEnabled = true;
        scroller.shown = true;
        scroller.showAnimationRunning = true;
        scroller.offsetAnimator = scroller.animate(scroller.offset, 0f,
                new FastScrollerOffsetListener(scroller), new FastScrollerShowAnimListener(scroller));
    }

    /** Slides the thumb out of view. */
    public static void hideScroller(FastScroller scroller) {
        scroller.cancel(scroller.offsetAnimator);
        scroller.shown = false;
        scroller.hideAnimationRunning = true;
        scroller.offsetAnimator = scroller.animate(scroller.offset, scroller.hiddenOffset(),
                new FastScrollerOffsetListener(scroller), new FastScrollerHideAnimListener(scroller));
    }

    private float hiddenOffset() {
        return thumbWidth * 2;
    }

    private void cancel(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    private ValueAnimator animate(float from, float to, ValueAnimator.AnimatorUpdateListener update,
            Animator.AnimatorListener end) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200L);
        animator.addUpdateListener(update);
        if (end != null) {
            animator.addListener(end);
        }
        animator.start();
        return animator;
    }

    private void animateThumb(float to) {
        cancel(thumbAnimator);
        thumbAnimator = animate(thumbValue, to, new FastScrollerThumbListener(this), null);
    }

    /** The adapter position the thumb stands for. */
    private int thumbPosition(int count) {
        return Math.min((int) (progress * count), count - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // Only a touch on the right strip of a shown scroller takes the thumb; any other
            // touch goes on to the list below.
            if (!scrollerEnabled || !shown || hideAnimationRunning
                    || event.getX() < getWidth() - touchWidth) {
                return false;
            }
            thumbDragging = true;
            removeCallbacks(hideTask);
            animateThumb(1f);
            // fall through: the list jumps to the touched place at once
        case MotionEvent.ACTION_MOVE:
            if (!thumbDragging) {
                return false;
            }
            setScrollProgress(this, event.getY() / getHeight());
            int count = recyclerView.getAdapter().getItemCount();
            if (count > 0) {
                recyclerView.scrollToPosition(thumbPosition(count));
            }
            return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (!thumbDragging) {
                return false;
            }
            thumbDragging = false;
            animateThumb(0f);
            postDelayed(hideTask, 1500L);
            return true;
        default:
            return thumbDragging;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!scrollerEnabled || recyclerView == null) {
            return;
        }
        float left = getWidth() - thumbWidth + offset;
        float top = progress * (getHeight() - thumbHeight);
        canvas.drawRect(left, top, left + thumbWidth, top + thumbHeight, thumbPaint);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (thumbValue > 0f && adapter instanceof SectionTitleProvider && adapter.getItemCount() > 0) {
            String title = ((SectionTitleProvider) adapter).getSectionTitle(thumbPosition(adapter.getItemCount()));
            if (title.length() > 0) {
                float radius = bubbleRadius * thumbValue;
                float cx = left - bubbleRadius - thumbWidth;
                float cy = Math.max(bubbleRadius, Math.min(getHeight() - bubbleRadius, top + thumbHeight / 2));
                canvas.drawCircle(cx, cy, radius, thumbPaint);
                textPaint.setTextSize(radius);
                canvas.drawText(title, cx, cy + radius / 3, textPaint);
            }
        }
    }
}
