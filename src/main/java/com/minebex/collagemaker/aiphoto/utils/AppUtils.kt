package com.minebex.collagemaker.aiphoto.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.ui.component.dialog.RateDialog
import java.io.File

object AppUtils {

    /**
     * Asks the user to rate the app in RateDialog, unless RATED is already stored. "Rate now" marks
     * the app as rated in prefs and opens the store's in-app review; onRated runs when that flow
     * ends, whether or not a review could be shown. Cancelling only closes the dialog.
     */
    fun showRateDialog(activity: Activity, prefs: SharedPreferences, onRated: () -> Unit) {
        if (SharePrefUtils.isRated(prefs)) return
        RateDialog(activity, onRating = {
            SharePrefUtils.setRated(prefs)
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful && !activity.isFinishing) {
                    manager.launchReviewFlow(activity, request.result).addOnCompleteListener { onRated() }
                } else {
                    onRated()
                }
            }
        }, onClose = {}).show()
    }

    /** Deletes the photos the in-app camera saved (filesDir/CameraImage). */
    fun removeCameraCache(activity: Activity) {
        File(activity.filesDir, AppConstants.FOLDER_NAME_CAMERA_IMAGE).deleteRecursively()
    }

    /**
     * The outline of the bitmap's opaque shape: a band width pixels wide just inside its edge, in
     * color, with everything else transparent. The result has the bitmap's size, so it can be
     * drawn over it with the same matrix.
     */
    fun drawBitmapStroke(bitmap: Bitmap, width: Int, color: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val opaque = BooleanArray(w * h) { (pixels[it] ushr 24) != 0 }
        // Erodes the shape by a square of side 2 * width + 1, one axis at a time; a pixel of the
        // shape that does not survive the erosion lies within width of its edge.
        val rows = BooleanArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                var keep = true
                for (dx in -width..width) {
                    val nx = x + dx
                    if (nx < 0 || nx >= w || !opaque[y * w + nx]) {
                        keep = false
                        break
                    }
                }
                rows[y * w + x] = keep
            }
        }
        val out = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                val i = y * w + x
                if (!opaque[i]) continue
                var inner = true
                for (dy in -width..width) {
                    val ny = y + dy
                    if (ny < 0 || ny >= h || !rows[ny * w + x]) {
                        inner = false
                        break
                    }
                }
                if (!inner) out[i] = color
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }

    /** Closes the soft keyboard of the activity's focused view, if any is open. */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Opens the app's own gallery to pick one photo as a background; the path comes back as the
     * PATH_RESULT extra.
     */
    fun getAppImagePickerIntent(context: Context): Intent =
        Intent().setClassName(context, "com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity")
            .putExtra(AppConstants.EXTRA_IS_ADD_BACKGROUND, true)

    /** The folder a frame's zip is unpacked into: its file name without extension, e.g. "frame_1". */
    fun getFrameFolderByUrl(url: String): String = url.substringAfterLast('/').substringBeforeLast('.')

    /** The unpacked folder of the frame at url under cacheDir/Frame, or null until it holds files. */
    fun getPathFolderIfExist(url: String, context: Context): String? {
        val folder = File(File(context.cacheDir, AppConstants.FRAME_FOLDER), getFrameFolderByUrl(url))
        return if (folder.listFiles()?.isNotEmpty() == true) folder.absolutePath else null
    }

    /** The downloaded thumbnail of the frame (cacheDir/FrameThumb/<file name of url>), or null. */
    fun getPathFrameThumb(context: Context, url: String): String? {
        val file = File(File(context.cacheDir, AppConstants.FRAME_THUMB_FOLDER), url.substringAfterLast('/'))
        return if (file.exists()) file.absolutePath else null
    }
}
