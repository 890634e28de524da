package com.ralrito.collage.template.utils;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the photos decoded for the template cells, by their file path.
 */
public final class ResultContainer {

    private static ResultContainer instance;

    private final Map<String, Bitmap> images = new HashMap<>();

    private ResultContainer() {
    }

    public static synchronized ResultContainer getInstance() {
        if (instance == null) {
            instance = new ResultContainer();
        }
        return instance;
    }

    public void putImage(String path, Bitmap image) {
        images.put(path, image);
    }
}
