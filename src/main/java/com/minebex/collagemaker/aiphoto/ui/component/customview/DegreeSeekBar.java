/*
 * Turns horizontal finger movement into whole-degree steps and redraws the ruler around the new
 * value. onTouchEvent adds each move's distance to pendingDistance and removes one degreeSpacing
 * per step taken, so slow drags still add up. clamp keeps every result inside the range that
 * setDegreeRange sets, and onDraw reads mCurrentDegrees each frame. Call setDegreeRange before
 * setCurrentDegrees, since the value is clamped to whatever range is set at that moment.
 */
package com.minebex.collagemaker.aiphoto.ui.component.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler of degrees that is dragged sideways to change a whole-number value within
 * [mMinReachableDegrees, mMaxReachableDegrees]. The value sits under the centre mark; dragging the
 * ruler left raises it. A drag reports onScrollStart, onScroll with the new value whenever a move
 * changes it, and onScrollEnd; setting the value from code reports nothing.
 */
public class DegreeSeekBar extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int currentDegrees);

        void onScrollEnd();
    }

    /** Distance between two neighbouring degrees, in dp. */
    private static final float DEGREE_SPACING_DP = 4f;

    /**
     * Writing this field directly skips the clamp and the redraw that setCurrentDegrees applies.
     */
    public int mCurrentDegrees = 0;
    private int mMinReachableDegrees = -100;
    private int mMaxReachableDegrees = 100;

    /**
     * Pixels per degree: 4 dp times density, so 10 px at density 2.5.
     */
    private final float degreeSpacing;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centrePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScrollingListener scrollingListener;
    /**
     * X of the previous event, so each move adds only its own delta.
     */
    private float lastTouchX;
    /** Drag distance not yet turned into whole degrees. */
    private float pendingDistance;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        degreeSpacing = DEGREE_SPACING_DP * density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(density);
        centrePaint.setColor(Color.WHITE);
        centrePaint.setStrokeWidth(2f * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12f * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getmMinReachableDegrees() {
        return mMinReachableDegrees;
    }

    public int getmMaxReachableDegrees() {
        return mMaxReachableDegrees;
    }

    /** Sets the range; the current value is moved into it when it falls outside. */
    public void setDegreeRange(int min, int max) {
        // If min is above max, clamp returns min for every value.
        mMinReachableDegrees = min;
        mMaxReachableDegrees = max;
        mCurrentDegrees = clamp(mCurrentDegrees);
        invalidate();
    }

    public void setCurrentDegrees(int degrees) {
        mCurrentDegrees = clamp(degrees);
        // Leftover drag distance is dropped, so it does not shift the new value on the next move.
        pendingDistance = 0f;
        invalidate();
    }

    public void setScrollingListener(ScrollingListener listener) {
        scrollingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture. The parent is told not to intercept, so a
                // scrolling container does not take over the sideways drag.
                lastTouchX = event.getX();
                pendingDistance = 0f;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (scrollingListener != null) {
                    scrollingListener.onScrollStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive delta. With 10 px spacing, a 25 px move
                // left makes steps 2 and leaves 5 px pending. The cast truncates toward zero, so
                // -25 px gives -2 and leaves -5.
                pendingDistance += lastTouchX - event.getX();
                lastTouchX = event.getX();
                int steps = (int) (pendingDistance / degreeSpacing);
                if (steps != 0) {
                    pendingDistance -= steps * degreeSpacing;
                    int next = clamp(mCurrentDegrees + steps);
                    // At either end of the range, the clamped value equals the current one, so no
                    // onScroll is sent and those steps are lost.
                    if (next != mCurrentDegrees) {
                        mCurrentDegrees = next;
                        invalidate();
                        if (scrollingListener != null) {
                            scrollingListener.onScroll(mCurrentDegrees);
                        }
                    }
                }
                return true;
            // Up and cancel both end the drag and hand interception back to the parent.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pendingDistance = 0f;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (scrollingListener != null) {
                    scrollingListener.onScrollEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float textBottom = textPaint.getTextSize();
        float tickTop = textBottom + textPaint.getTextSize() / 2f;
        float tickBottom = getHeight();
        float shortTickTop = tickTop + (tickBottom - tickTop) / 2f;
        // Only the degrees within the range and within the view are drawn.
        int visible = (int) (centreX / degreeSpacing) + 1;
        int first = Math.max(mMinReachableDegrees, mCurrentDegrees - visible);
        int last = Math.min(mMaxReachableDegrees, mCurrentDegrees + visible);
        for (int degree = first; degree <= last; degree++) {
            float x = centreX + (degree - mCurrentDegrees) * degreeSpacing;
            // Every tenth degree, negatives included, gets a long tick; the others start halfway
            // down.
            boolean major = degree % 10 == 0;
            canvas.drawLine(x, major ? tickTop : shortTickTop, x, tickBottom, tickPaint);
        }
        // The centre mark is drawn after the ticks so it lies on top of them.
        canvas.drawLine(centreX, tickTop, centreX, tickBottom, centrePaint);
        canvas.drawText(String.valueOf(mCurrentDegrees), centreX, textBottom, textPaint);
    }

    private int clamp(int degrees) {
        return Math.max(mMinReachableDegrees, Math.min(mMaxReachableDegrees, degrees));
    }
}
