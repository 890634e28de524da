/*
 * Sets the bitmap being drafted and restores the adjustment and filter shown for it. A given
 * bitmap reads them from the per-bitmap maps; a null one falls back to the shared all-images
 * settings.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import kotlinx.coroutines.flow.update

class DraftBitmapLoader(
    private val viewModel: CollageViewModel,
    private val bitmap: Bitmap?
) {

    suspend fun load() {
        viewModel._draftingBitmap.value = bitmap
        if (bitmap != null) {
            // Keeps the adjustment type already selected; first throws if the stored set lacks
            // that type.
            viewModel.adjustmentMap[bitmap]?.let { map ->
                viewModel._selectedAdjustMode.value =
                    map.first { it.type == viewModel._selectedAdjustMode.value.type }
            }
            viewModel.filterMap[bitmap]?.let { map ->
                viewModel._selectedFilter.value = map
            }
        } else {
            viewModel._selectedAdjustMode.update {
                viewModel.latestAdjustmentSetForAll.first { e -> e.type == it.type }
            }
            viewModel._selectedFilter.value = viewModel.latestFilterForAll
        }
    }
}
