/*
 * Suspend callable that runs the view model's unmodified-bitmap filter path on the bitmap it was
 * built with.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap

class ApplyUnmodifiedFilterCoroutine(
    private val viewModel: FilterViewModel,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() = viewModel.applyFilterToUnmodifiedBitmap(bitmap)
}
