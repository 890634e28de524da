/*
 * Clips a frame layout's drawing, background and children alike, to a rounded rectangle the size
 * of the view, with one radius per corner. The constructor reads the radii from layout attributes,
 * and the setters change them and invalidate. Each draw rebuilds a single reused path from the
 * four fields and clips the canvas to it. Nothing is cached between frames, so a radius change
 * shows on the next draw with no other call.
 */
package com.minebex.collagemaker.aiphoto.widget.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.minebex.collagemaker.aiphoto.R;

/**
 * A frame layout that clips its children to rounded corners. Each corner has its own radius;
 * setRadius sets all four. Layout attributes: rounded_cornerRadius, and rounded_topLeftRadius,
 * rounded_topRightRadius, rounded_bottomRightRadius, rounded_bottomLeftRadius for one corner.
 */
public class RoundedView extends FrameLayout {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Eight values in the layout Path.addRoundRect expects: an x and a y radius for each corner,
     * clockwise from top left. Each corner gets equal x and y, so every corner is a circular arc.
     */
    private final float[] radii = new float[8];
    private float topLeftCornerRadius;
    private float topRightCornerRadius;
    private float bottomRightCornerRadius;
    private float bottomLeftCornerRadius;

    public RoundedView(Context context) {
        this(context, null);
    }

    public RoundedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedView);
            // The shared radius is the fallback for each corner attribute. rounded_cornerRadius of
            // 8dp with rounded_topLeftRadius of 0 gives one square corner and three of 8dp. With
            // neither set, all corners are 0 and nothing is rounded.
            float all = a.getDimension(R.styleable.RoundedView_rounded_cornerRadius, 0f);
            topLeftCornerRadius = a.getDimension(R.styleable.RoundedView_rounded_topLeftRadius, all);
            topRightCornerRadius = a.getDimension(R.styleable.RoundedView_rounded_topRightRadius, all);
            bottomRightCornerRadius =
                    a.getDimension(R.styleable.RoundedView_rounded_bottomRightRadius, all);
            bottomLeftCornerRadius =
                    a.getDimension(R.styleable.RoundedView_rounded_bottomLeftRadius, all);
            a.recycle();
        }
        // Without this a layout with no background skips draw() and its children go unclipped.
        setWillNotDraw(false);
    }

    /** The radius all four corners share, or the top-left one when they differ. */
    public float getRadius() {
        return topLeftCornerRadius;
    }

    public void setRadius(float radius) {
        topLeftCornerRadius = radius;
        topRightCornerRadius = radius;
        bottomRightCornerRadius = radius;
        bottomLeftCornerRadius = radius;
        invalidate();
    }

    public float getTopLeftCornerRadius() {
        return topLeftCornerRadius;
    }

    public void setTopLeftCornerRadius(float radius) {
        topLeftCornerRadius = radius;
        invalidate();
    }

    public float getTopRightCornerRadius() {
        return topRightCornerRadius;
    }

    public void setTopRightCornerRadius(float radius) {
        topRightCornerRadius = radius;
        invalidate();
    }

    public float getBottomRightCornerRadius() {
        return bottomRightCornerRadius;
    }

    public void setBottomRightCornerRadius(float radius) {
        bottomRightCornerRadius = radius;
        invalidate();
    }

    public float getBottomLeftCornerRadius() {
        return bottomLeftCornerRadius;
    }

    public void setBottomLeftCornerRadius(float radius) {
        bottomLeftCornerRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Clips the background and, through dispatchDraw, the children.
        int save = canvas.save();
        // The saved count lets restoreToCount drop the clip after drawing, so the clip can't reach
        // whatever the parent draws next.
        canvas.clipPath(buildPath());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    private Path buildPath() {
        // Pairs are filled top-left, top-right, bottom-right, bottom-left, the corner order
        // addRoundRect reads.
        radii[0] = radii[1] = topLeftCornerRadius;
        radii[2] = radii[3] = topRightCornerRadius;
        radii[4] = radii[5] = bottomRightCornerRadius;
        radii[6] = radii[7] = bottomLeftCornerRadius;
        // Bounds start at 0 because the canvas is already translated to this view's origin. Using
        // getLeft or getTop here would shift the clip off the view.
        bounds.set(0f, 0f, getWidth(), getHeight());
        // Reset first, or each frame would add one more rectangle to the same path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        return clipPath;
    }
}
