/*
 * Saves the collage as one image: six views are snapshotted with getBitmapFromView, drawn in order
 * onto a bitmap the size of the second snapshot, passed to onSaveGallery, and the returned path is
 * posted to saveFileMutableLiveData. An empty string is posted instead when the second snapshot is
 * null.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

internal class MergeViewsToGallery(
    private val viewModel: CollageViewModel,
    private val firstView: View,
    private val secondView: View,
    private val thirdView: View,
    private val fourthView: View,
    private val fifthView: View,
    private val sixthView: View
) {
    suspend fun run() {
        val firstBmp = viewModel.getBitmapFromView(firstView)
        val secondBmp = viewModel.getBitmapFromView(secondView)
        val thirdBmp = viewModel.getBitmapFromView(thirdView)
        val fourthBmp = viewModel.getBitmapFromView(fourthView)
        val fifthBmp = viewModel.getBitmapFromView(fifthView)
        val sixthBmp = viewModel.getBitmapFromView(sixthView)
        if (secondBmp == null) {
            // postValue allows posting from a background thread; observers receive the empty
            // string in place of a path.
            viewModel.saveFileMutableLiveData.postValue("")
            return
        }
        // The second view defines the size of the merged image; layers are drawn in view order
        val mergedBmp = Bitmap.createBitmap(secondBmp.width, secondBmp.height, secondBmp.config)
        val canvas = Canvas(mergedBmp)
        // Each layer is drawn at the top-left corner without scaling, so a larger one is cropped:
        // a 1200x1300 layer on a 1080x1080 canvas shows only its top-left 1080x1080, while null or
        // empty snapshots are skipped.
        if (firstBmp != null && firstBmp.width > 0 && firstBmp.height > 0) {
            canvas.drawBitmap(firstBmp, 0f, 0f, null)
        }
        if (secondBmp.width > 0 && secondBmp.height > 0) {
            canvas.drawBitmap(secondBmp, 0f, 0f, null)
        }
        if (thirdBmp != null && thirdBmp.width > 0 && thirdBmp.height > 0) {
            canvas.drawBitmap(thirdBmp, 0f, 0f, null)
        }
        if (fourthBmp != null && fourthBmp.width > 0 && fourthBmp.height > 0) {
            canvas.drawBitmap(fourthBmp, 0f, 0f, null)
        }
        if (fifthBmp != null && fifthBmp.width > 0 && fifthBmp.height > 0) {
            canvas.drawBitmap(fifthBmp, 0f, 0f, null)
        }
        if (sixthBmp != null && sixthBmp.width > 0 && sixthBmp.height > 0) {
            canvas.drawBitmap(sixthBmp, 0f, 0f, null)
        }
        val savedPath = viewModel.onSaveGallery(mergedBmp)
        viewModel.saveFileMutableLiveData.postValue(savedPath)
    }
}
