/*
 * Stores the given bitmaps as both the originals and the displayed images. It then gives each one
 * the default adjustment list and the default selected filter, keyed by the bitmap itself.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap

import com.minebex.collagemaker.aiphoto.app.ResourceData

class SetOriginalBitmaps(
    private val viewModel: CollageViewModel,
    private val bitmaps: List<Bitmap>
) {
    suspend fun run() {
        viewModel._originalBitmap.value = bitmaps
        viewModel._currentDisplayBitmaps.value = bitmaps
        viewModel._originalBitmap.value.forEach { key: Bitmap ->
            viewModel.adjustmentMap[key] = ResourceData.defaultAdjustmentList
            viewModel.filterMap[key] = ResourceData.defaultSelectedFilter
        }
    }
}
