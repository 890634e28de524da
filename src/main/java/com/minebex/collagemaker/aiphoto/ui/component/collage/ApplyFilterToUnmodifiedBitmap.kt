/*
 * Wraps one bitmap so that run later suspends on the view model's applyFilterToUnmodifiedBitmap.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap

class ApplyFilterToUnmodifiedBitmap(
    private val viewModel: CollageViewModel,
    private val bitmap: Bitmap
) {
    suspend fun run() = viewModel.applyFilterToUnmodifiedBitmap(bitmap)
}
