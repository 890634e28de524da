/*
 * Defers applyFilterToBitmap on one stored bitmap to a suspending run call.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap

class ApplyFilterToBitmap(
    private val viewModel: CollageViewModel,
    private val bitmap: Bitmap
) {
    suspend fun run() = viewModel.applyFilterToBitmap(bitmap)
}
