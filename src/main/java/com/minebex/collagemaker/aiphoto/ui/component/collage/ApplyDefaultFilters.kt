/*
 * Puts the default filter from ResourceData on each image in filterMap and in _selectedFilter,
 * then calls processBitmap to render with it.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.app.ResourceData

internal class ApplyDefaultFilters(private val viewModel: CollageViewModel) {
    suspend fun run() {
        for (item in viewModel._originalBitmap.value) {
            viewModel.filterMap[item] = ResourceData.getDefaultSelectedFilter()
        }
        viewModel._selectedFilter.value = ResourceData.getDefaultSelectedFilter()
        viewModel.processBitmap()
    }
}
