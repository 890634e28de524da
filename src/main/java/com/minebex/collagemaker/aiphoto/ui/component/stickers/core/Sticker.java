package com.minebex.collagemaker.aiphoto.ui.component.stickers.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * A thing drawn on a sticker layer: its content is getWidth() x getHeight() pixels in its own
 * space, and its matrix places it (moves, scales, rotates and flips it) on the layer.
 */
public abstract class Sticker {
    private long id;
    private final Matrix matrix = new Matrix();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in the sticker's own space; draw() applies the matrix around it. */
    protected abstract void drawContent(Canvas canvas);

    /** A new sticker with the same content, id and placement, so moving one leaves the other. */
    public abstract Sticker copy();

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    /** Gives another sticker this one's id and placement; copy() ends with it. */
    protected <T extends Sticker> T copyPlacementTo(T other) {
        other.setId(id);
        other.getMatrix().set(matrix);
        return other;
    }

    /** The four corners on the layer: top-left, top-right, bottom-left, bottom-right (x, y each). */
    public float[] getMappedCorners() {
        float[] points = {0f, 0f, getWidth(), 0f, 0f, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Whether the point of the layer falls on the sticker's (rotated) box. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0f && point[0] <= getWidth() && point[1] >= 0f && point[1] <= getHeight();
    }

    /** Mirrors the sticker left to right about its own centre. */
    public void flipHorizontally() {
        matrix.preScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
    }
}
