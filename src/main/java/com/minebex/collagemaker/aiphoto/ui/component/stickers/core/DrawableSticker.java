/*
 * Wraps a Drawable as a Sticker. The drawable's intrinsic size, floored at one pixel, is the
 * content box. drawContent paints into that box under the matrix that Sticker.draw applies. copy
 * keeps the same type, id and placement.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A sticker that draws a Drawable at its intrinsic size. New ones are of type STICKER. */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;
    private DrawableType type = DrawableType.STICKER;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public DrawableType getType() {
        return type;
    }

    public void setType(DrawableType type) {
        this.type = type;
    }

    @Override
    public int getWidth() {
        // A drawable with no intrinsic size reports -1, so the floor keeps the box at least 1x1
        // and StickerView.initialScale never divides by zero.
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    @Override
    public Sticker copy() {
        Drawable.ConstantState state = drawable.getConstantState();
        // Mutating the new drawable keeps changes to its state off the original; with no constant
        // state, both stickers share one drawable.
        DrawableSticker copy = new DrawableSticker(state != null ? state.newDrawable().mutate() : drawable);
        copy.setType(type);
        return copyPlacementTo(copy);
    }
}
