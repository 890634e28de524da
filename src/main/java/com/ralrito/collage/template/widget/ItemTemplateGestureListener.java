/*
 * Turns a long press on an ItemTemplateLayout into a long-click callback on its listener, if one
 * is set, and consumes double taps without acting on them.
 */
package com.ralrito.collage.template.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ItemTemplateGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ItemTemplateLayout itemLayout;

    public ItemTemplateGestureListener(ItemTemplateLayout imageView) {
        super();
        this.itemLayout = imageView;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        if (itemLayout.onImageClickListener != null) {
            itemLayout.onImageClickListener.onLongClickImage(itemLayout);
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Claims the double tap without any callback of its own.
        return true;
    }
}
