/*
 * Flags the view model's map for update, then resets whichever of adjust or filter mode is the
 * selected tab. Any other tab only sets the flag.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode

class ResetFilterModeJob(
    private val viewModel: CollageViewModel
) {
    suspend fun run() {
        viewModel.updateShouldUpdateMap(true)
        if (viewModel._selectedTab.value == FilterMode.ADJUST) {
            viewModel.resetAdjustMode()
        } else if (viewModel._selectedTab.value == FilterMode.FILTER) {
            viewModel.resetFilterMode()
        }
    }
}
