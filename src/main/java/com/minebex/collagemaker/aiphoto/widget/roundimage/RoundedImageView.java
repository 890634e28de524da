/*
 * Clips the image view's normal drawing to a rounded rectangle the size of the view, then strokes
 * the border after the clip is undone, over the image. Radius and colour can change at runtime and
 * each redraws the view; the border width comes only from the layout.
 */
package com.minebex.collagemaker.aiphoto.widget.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.minebex.collagemaker.aiphoto.R;

/**
 * An image view drawn inside rounded corners, with an optional border along its edge. Layout
 * attributes: rounded_cornerRadius, rounded_borderWidth, rounded_borderColor.
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private float borderWidth;
    /**
     * A transparent colour, the default, skips the border even when a width is set.
     */
    private int borderColor = Color.TRANSPARENT;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
            cornerRadius = a.getDimension(R.styleable.RoundedImageView_rounded_cornerRadius, 0f);
            borderWidth = a.getDimension(R.styleable.RoundedImageView_rounded_borderWidth, 0f);
            borderColor = a.getColor(R.styleable.RoundedImageView_rounded_borderColor, Color.TRANSPARENT);
            a.recycle();
        }
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset on every draw because the border step below insets this same rect.
        bounds.set(0f, 0f, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Restoring to the saved count undoes just this clip before the border is drawn.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0f && Color.alpha(borderColor) != 0) {
            // The stroke is centred on its line, so inset by half its width to keep it inside.
            float half = borderWidth / 2f;
            bounds.inset(half, half);
            // The radius shrinks by the same half width so the stroke follows the clipped corner.
            // A radius of 16 with a 4 px border draws at radius 14 on a rect inset by 2; a border
            // wider than twice the radius draws square corners.
            float r = Math.max(0f, cornerRadius - half);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawRoundRect(bounds, r, r, borderPaint);
        }
    }
}
