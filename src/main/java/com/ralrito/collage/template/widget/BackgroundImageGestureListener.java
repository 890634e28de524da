/*
 * Forwards double taps and long presses on a BackgroundImageView to that view's click listener, if
 * one is set.
 */
package com.ralrito.collage.template.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class BackgroundImageGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final BackgroundImageView imageView;

    public BackgroundImageGestureListener(BackgroundImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        if (imageView.onImageClickListener != null) {
            imageView.onImageClickListener.onDoubleClickImage(imageView);
        }
        // Returns true even when there is no listener, so the double tap counts as handled.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        if (imageView.onImageClickListener != null) {
            imageView.onImageClickListener.onLongClickImage(imageView);
        }
    }
}
