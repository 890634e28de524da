/*
 * Sets the view model's should-update-map flag, then resets the adjust or filter settings
 * depending on the selected tab; any other tab only gets the flag.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode

class ResetFilterModeCoroutine(
    private val viewModel: FilterViewModel,
) {
    suspend operator fun invoke() {
        viewModel.updateShouldUpdateMap(true)
        when (viewModel._selectedTab.value) {
            FilterMode.ADJUST -> {
                viewModel.resetAdjustMode()
            }

            FilterMode.FILTER -> {
                viewModel.resetFilterMode()
            }

            else -> {

            }
        }
    }
}
