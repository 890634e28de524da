package com.ralrito.collage.template.utils;

import android.graphics.Matrix;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Scales the image to cover the view and centres it, e.g. a 200x100 image in a 100x100 view is
     * scaled by 1 and moved 50 px left.
     */
    public static Matrix createMatrixToDrawImageInCenterView(float viewWidth, float viewHeight, float imageWidth, float imageHeight) {
        float scale = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - imageWidth * scale) / 2f, (viewHeight - imageHeight * scale) / 2f);
        return matrix;
    }
}
