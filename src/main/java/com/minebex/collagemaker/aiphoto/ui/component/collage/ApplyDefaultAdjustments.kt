/*
 * Resets adjustments to the defaults from ResourceData: each image in _originalBitmap gets the
 * default list in adjustmentMap, the current set and selected mode are reset, and processBitmap
 * then runs on the reset state.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.app.ResourceData

internal class ApplyDefaultAdjustments(private val viewModel: CollageViewModel) {
    suspend fun run() {
        for (item in viewModel._originalBitmap.value) {
            viewModel.adjustmentMap[item] = ResourceData.getDefaultAdjustmentList()
        }
        viewModel._currentAdjustmentSet.value = ResourceData.getDefaultAdjustmentList()
        viewModel._selectedAdjustMode.value = ResourceData.getDefaultSelectedAdjustment()
        viewModel.processBitmap()
    }
}
