// Stand-in for CGE's ImageUtil (org.wysaid, not served here): saving a bitmap as a JPEG file.
package org.wysaid.myUtils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    private static final String TAG = "ImageUtil";

    /** Writes bmp as a JPEG to savePath and returns the path, or null when writing fails. */
    public static String saveBitmap(Bitmap bmp, String savePath) {
        try (FileOutputStream out = new FileOutputStream(savePath)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return savePath;
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap: " + savePath, e);
            return null;
        }
    }
}
