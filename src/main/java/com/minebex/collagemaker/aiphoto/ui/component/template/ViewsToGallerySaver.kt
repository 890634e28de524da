/*
 * Captures two views as bitmaps, draws both at the top-left of the caller's bitmap, saves that
 * bitmap to the gallery and posts the returned Uri.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

suspend fun ViewsToGallerySaver(
    viewModel: TemplateViewModel,
    primaryView: View,
    secondaryView: View,
    combinedBitmap: Bitmap
) {
    val primaryBitmap = viewModel.getBitmapFromView(primaryView)
    val secondaryBitmap = viewModel.getBitmapFromView(secondaryView)
    // Canvas needs combinedBitmap to be mutable, or construction throws.
    val canvas = Canvas(combinedBitmap)
    if (primaryBitmap != null && primaryBitmap.width > 0 && primaryBitmap.height > 0) {
        canvas.drawBitmap(primaryBitmap, 0.0f, 0.0f, null)
    }
    // Drawn second, so it covers the primary wherever they overlap; a null or zero-sized capture
    // is skipped.
    if (secondaryBitmap != null && secondaryBitmap.width > 0 && secondaryBitmap.height > 0) {
        canvas.drawBitmap(secondaryBitmap, 0.0f, 0.0f, null)
    }
    val uri = viewModel.onSaveGallery(combinedBitmap)
    viewModel.saveFileMutableLiveData.postValue(uri)
}
