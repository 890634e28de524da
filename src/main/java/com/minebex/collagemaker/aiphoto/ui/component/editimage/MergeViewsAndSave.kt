/*
 * Renders a base view and five overlay views to bitmaps through the view model, draws them onto
 * one canvas sized to the base, saves the result and posts the saved path. The first overlay is
 * centred and the other four are drawn at the top-left corner in order, so later overlays paint
 * over earlier ones.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class MergeViewsAndSave(
    private val viewModel: EditImageViewModel,
    private val baseView: View,
    private val overlayView1: View,
    private val overlayView2: View,
    private val overlayView3: View,
    private val overlayView4: View,
    private val overlayView5: View
) {
    fun mergeAndSave() {
        val bitmap = viewModel.getBitmapFromView(baseView)
        val textBitmap1 = viewModel.getBitmapFromView(overlayView1)
        val textBitmap2 = viewModel.getBitmapFromView(overlayView2)
        val textBitmap3 = viewModel.getBitmapFromView(overlayView3)
        val textBitmap4 = viewModel.getBitmapFromView(overlayView4)
        val textBitmap5 = viewModel.getBitmapFromView(overlayView5)
        // Without a base bitmap there is no canvas size, so an empty path is posted instead of
        // saving.
        if (bitmap == null) {
            viewModel.saveFileMutableLiveData.postValue("")
            return
        }
        val mergedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(mergedBitmap)
        if(bitmap.width>0 && bitmap.height>0){
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
        // Null or zero-sized overlays are skipped, so any overlay view may render to nothing
        // without stopping the merge.
        if (textBitmap1 != null && textBitmap1.width > 0 && textBitmap1.height > 0) {
            // Centring example: a 1080x1080 base and a 600x200 overlay give x = 240 and y = 440;
            // an overlay larger than the base gets negative offsets and is clipped.
            val x = (bitmap.width - textBitmap1.width) / 2f
            val y = (bitmap.height - textBitmap1.height) / 2f
            canvas.drawBitmap(textBitmap1, x, y, null)
        }
        if (textBitmap2 != null && textBitmap2.width > 0 && textBitmap2.height > 0) {
            canvas.drawBitmap(textBitmap2, 0f, 0f, null)
        }
        if (textBitmap3 != null && textBitmap3.width > 0 && textBitmap3.height > 0) {
            canvas.drawBitmap(textBitmap3, 0f, 0f, null)
        }
        if (textBitmap4 != null && textBitmap4.width > 0 && textBitmap4.height > 0) {
            canvas.drawBitmap(textBitmap4, 0f, 0f, null)
        }
        if (textBitmap5 != null && textBitmap5.width > 0 && textBitmap5.height > 0) {
            canvas.drawBitmap(textBitmap5, 0f, 0f, null)
        }
        val savedPath = viewModel.onSaveGallery(mergedBitmap)
        viewModel.saveFileMutableLiveData.postValue(savedPath)
    }
}
