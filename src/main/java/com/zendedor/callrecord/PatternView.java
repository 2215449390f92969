/*
 * Draws a 3x3 grid of dots and records the cells a finger passes over, in order, each cell at most
 * once. Touch events feed addCellAt, which updates the ordered pattern list and the selected
 * matrix that onDraw reads; the two must change together. A PatternCallback, when set, hears
 * onStart, onCellAdded, onDetected on lift and onCleared. The display mode changes only colours,
 * and pattern and mode survive recreation through SavedState.
 */
package com.zendedor.callrecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.call.callrecorder.fastauto.R;

import unnamed.DisplayMode;
import unnamed.PatternCallback;
import unnamed.PatternCellCreator;
import unnamed.PatternViewSavedStateCreator;

/**
 * 3x3 图案锁视图：在 Canvas 上绘制九个点，手指依次连接的点组成图案。
 * The drawn pattern is read as a string of cell indexes (row * 3 + column, "0".."8").
 */
public class PatternView extends View {

    /**
     * getPatternString multiplies by this, so indexes run from 0 to SIZE*SIZE-1, and each fits in
     * one digit only while SIZE is at most 3.
     */
    private static final int SIZE = 3;
    // A touch selects a cell when it falls within this share of the cell's size from its centre.
    private static final float HIT_RADIUS = 0.35f;

    /**
     * Holds the drawing order. The selected matrix mirrors it as a lookup by row and column, so
     * resetPattern and onRestoreInstanceState clear or fill both.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[SIZE][SIZE];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DisplayMode displayMode = DisplayMode.Correct;
    private PatternCallback callback;
    /**
     * True from touch down to lift; only then does onDraw extend a line from the last cell to the
     * finger.
     */
    private boolean inProgress;
    private float touchX;
    private float touchY;

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(PatternCallback callback) {
        this.callback = callback;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    /**
     * The cells drawn so far as their indexes in drawing order; empty when nothing is drawn.
     */
    public String getPatternString() {
        StringBuilder builder = new StringBuilder();
        for (Cell cell : pattern) {
            // Row-major index: row 1, column 2 gives 1*3+2 = 5, so an L down the left side and
            // along the bottom reads "03678".
            builder.append(cell.row * SIZE + cell.column);
        }
        return builder.toString();
    }

    public void clearPattern() {
        // Unlike resetPattern, this public path also tells the callback, so the listener learns
        // that the grid is empty.
        resetPattern();
        if (callback != null) {
            callback.onCleared();
        }
    }

    private void resetPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            Arrays.fill(row, false);
        }
        displayMode = DisplayMode.Correct;
        inProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Takes the smaller side, so an offer of 1080 by 1500 becomes 1080 by 1080 and the grid
        // stays square.
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    private float cellWidth() {
        // The padded content width split in three: a width of 900 with 30 padding on each side
        // gives cells 280 wide.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int column) {
        // The 0.5 moves to mid-cell, so with the 280-wide cells above, column 2 sits at 30 +
        // 2.5*280 = 730.
        return getPaddingLeft() + (column + 0.5f) * cellWidth();
    }

    private float centerY(int row) {
        return getPaddingTop() + (row + 0.5f) * cellHeight();
    }

    /**
     * Adds the cell under (x, y) when there is one not yet in the pattern.
     */
    private boolean addCellAt(float x, float y) {
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                // The hit box is a square with a half-side of 0.35 cell around each centre, 98 px
                // for a 280 px cell, so a finger crossing the gap between dots adds nothing. Cells
                // already selected are skipped, which keeps each cell unique in the pattern.
                if (!selected[row][column]
                        && Math.abs(x - centerX(column)) <= cellWidth() * HIT_RADIUS
                        && Math.abs(y - centerY(row)) <= cellHeight() * HIT_RADIUS) {
                    // onStart fires only for the first cell of a gesture, while the list is still
                    // empty.
                    if (pattern.isEmpty() && callback != null) {
                        callback.onStart();
                    }
                    selected[row][column] = true;
                    pattern.add(new Cell(row, column));
                    if (callback != null) {
                        callback.onCellAdded();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture always starts from an empty grid, dropping any earlier or wrong
                // pattern without calling onCleared.
                resetPattern();
                inProgress = true;
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Historical points batched into one move event are tested too, so a fast swipe
                // does not jump over a dot between samples.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                inProgress = false;
                // A lift with no cell selected reports nothing, so the listener only sees
                // non-empty patterns.
                if (!pattern.isEmpty() && callback != null) {
                    callback.onDetected();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots and line width scale with the cell: a 280 px cell gives radius 28, and selected
        // dots are drawn at twice that.
        float radius = Math.min(cellWidth(), cellHeight()) * 0.1f;
        int pathColor = displayMode == DisplayMode.Wrong ? Color.RED : ContextCompat.getColor(getContext(), R.color.primary_color);
        pathPaint.setColor(pathColor);
        pathPaint.setStrokeWidth(radius);
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1);
            Cell to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), pathPaint);
        }
        if (inProgress && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, pathPaint);
        }
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                dotPaint.setColor(selected[row][column] ? pathColor : Color.GRAY);
                canvas.drawCircle(centerX(column), centerY(row), selected[row][column] ? radius * 2 : radius, dotPaint);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), pattern, displayMode);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // resetPattern clears both the list and the matrix before the saved cells refill them
        // together. It also resets the mode, which the last line then overwrites.
        resetPattern();
        for (Cell cell : savedState.pattern) {
            selected[cell.row][cell.column] = true;
            pattern.add(cell);
        }
        // The mode travels as its ordinal, so the enum order of DisplayMode must stay the same
        // between saving and restoring.
        displayMode = DisplayMode.values()[savedState.displayMode];
    }

    /**
     * One dot of the grid, by row and column.
     */
    public static final class Cell implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PatternCellCreator();

        final int row;
        final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Reads a cell written by writeToParcel; the byte only tells this constructor apart.
         */
        public Cell(Parcel parcel, byte unused) {
            this(parcel.readInt(), parcel.readInt());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(row);
            dest.writeInt(column);
        }
    }

    /**
     * The drawn pattern and display mode kept across a configuration change.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new PatternViewSavedStateCreator();

        final List<Cell> pattern;
        final int displayMode;

        SavedState(Parcelable superState, List<Cell> pattern, DisplayMode displayMode) {
            super(superState);
            // Copied so that later touches changing the view's list do not change the saved state.
            this.pattern = new ArrayList<>(pattern);
            this.displayMode = displayMode.ordinal();
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            pattern = new ArrayList<>();
            // The read order must mirror writeToParcel: super state, then the list, then the mode.
            parcel.readList(pattern, Cell.class.getClassLoader());
            displayMode = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeList(pattern);
            dest.writeInt(displayMode);
        }
    }
}
