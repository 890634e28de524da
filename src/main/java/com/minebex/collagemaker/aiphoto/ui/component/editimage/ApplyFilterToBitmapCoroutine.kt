/*
 * Suspend callable that applies the view model's filter to the bitmap it was built with.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap

class ApplyFilterToBitmapCoroutine(
    private val viewModel: FilterViewModel,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() = viewModel.applyFilterToBitmap(bitmap)
}
