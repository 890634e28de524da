package com.ralrito.collage.template.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageDecoder {

    /**
     * The longest side a decoded photo keeps, so large camera photos don't run out of memory.
     */
    private static final int MAX_SIDE = 2048;

    private ImageDecoder() {
    }

    /**
     * Decodes the file, halving it until its longest side is at most MAX_SIDE; null when the file
     * is no image.
     */
    public static Bitmap decodeFileToBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
