package com.minebex.collagemaker.aiphoto.widget.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * One photo of a collage: its drawable and how it is placed in its area. The photo fills the area
 * centre-cropped; rotation, flips, scale (1 = just filling) and a move inside the area are applied
 * around the area's centre.
 */
public class PuzzlePiece {

    private Drawable drawable;
    String path;
    float rotation;
    boolean flipHorizontal;
    boolean flipVertical;
    float scale = 1f;
    float offsetX;
    float offsetY;
    int alpha = 255;

    /**
     * Where the piece is drawn, in view coordinates, with the padding taken off.
     */
    final RectF rect = new RectF();

    /**
     * Where a swap animation starts from, or null when the piece is not moving.
     */
    RectF animateFrom;

    PuzzlePiece(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    Bitmap getBitmap() {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * The photo's size once rotated, as the box it covers: a 400x200 photo turned 90 degrees
     * covers 200x400.
     */
    private float[] rotatedSize() {
        Bitmap bitmap = getBitmap();
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        return new float[]{
                bitmap.getWidth() * cos + bitmap.getHeight() * sin,
                bitmap.getWidth() * sin + bitmap.getHeight() * cos
        };
    }

    /**
     * The scale that makes the rotated photo cover target, times the piece's own scale.
     */
    private float coverScale(RectF target) {
        float[] size = rotatedSize();
        return Math.max(target.width() / size[0], target.height() / size[1]) * scale;
    }

    /**
     * Keeps the move inside what the photo overhangs target, so the area stays covered.
     */
    void clampOffset() {
        if (rect.isEmpty()) {
            return;
        }
        float[] size = rotatedSize();
        float fit = coverScale(rect);
        float maxX = Math.max(0f, (size[0] * fit - rect.width()) / 2f);
        float maxY = Math.max(0f, (size[1] * fit - rect.height()) / 2f);
        offsetX = Math.max(-maxX, Math.min(maxX, offsetX));
        offsetY = Math.max(-maxY, Math.min(maxY, offsetY));
    }

    /**
     * Maps the bitmap into target: centre, rotate, flip, scale to cover, then move.
     */
    Matrix matrixFor(RectF target) {
        Bitmap bitmap = getBitmap();
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postRotate(rotation);
        float fit = coverScale(target);
        matrix.postScale(flipHorizontal ? -fit : fit, flipVertical ? -fit : fit);
        matrix.postTranslate(target.centerX() + offsetX, target.centerY() + offsetY);
        return matrix;
    }
}
