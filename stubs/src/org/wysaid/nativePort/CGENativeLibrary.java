// Stand-in for the CGE native filter library's entry class (org.wysaid, not served here). The real
// one renders with OpenGL in native code; this keeps only what the app calls: the callback through
// which rules load the images they name (LUTs, textures) from the app's assets.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object callbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    /**
     * Loads the named image through the callback and returns a copy of it, or null when no
     * callback is set or the image can't be had. The callback's own bitmap is handed back
     * through loadImageOK once copied, as the app recycles it there.
     */
    static Bitmap loadImage(String name) {
        LoadImageCallback callback = loadImageCallback;
        if (callback == null) {
            return null;
        }
        Bitmap bmp = callback.loadImage(name, callbackArg);
        if (bmp == null) {
            return null;
        }
        Bitmap copy = bmp.copy(Bitmap.Config.ARGB_8888, false);
        callback.loadImageOK(bmp, callbackArg);
        return copy;
    }
}
