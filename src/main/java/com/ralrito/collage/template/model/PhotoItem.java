package com.ralrito.collage.template.model;

import android.graphics.Bitmap;

/**
 * One photo slot of a template: where it sits (x, y in template pixels), its index, the mask that
 * shapes it, the add icon shown while it is empty and the stroke drawn when it is selected.
 */
public class PhotoItem {

    private final float x;
    private final float y;
    private final int index;
    private final Bitmap maskBitmap;
    private final Bitmap bitmapAdd;
    private final Bitmap strokeBitmap;
    private Bitmap bitmapImage;
    private String imagePath;
    private boolean hasImage = false;

    public PhotoItem(float x, float y, int index, Bitmap maskBitmap, Bitmap bitmapAdd, Bitmap strokeBitmap) {
        this.x = x;
        this.y = y;
        this.index = index;
        this.maskBitmap = maskBitmap;
        this.bitmapAdd = bitmapAdd;
        this.strokeBitmap = strokeBitmap;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getIndex() {
        return index;
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    public Bitmap getBitmapAdd() {
        return bitmapAdd;
    }

    public Bitmap getStrokeBitmap() {
        return strokeBitmap;
    }

    public Bitmap getBitmapImage() {
        return bitmapImage;
    }

    public void setBitmapImage(Bitmap bitmapImage) {
        this.bitmapImage = bitmapImage;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }
}
