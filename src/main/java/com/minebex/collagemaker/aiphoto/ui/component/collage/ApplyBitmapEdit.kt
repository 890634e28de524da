/*
 * Records filter and adjustment choices in the collage view model, either for one bitmap or for
 * all of them at once. When a bitmap is given, applyFilter stores the filter under that bitmap key
 * and returns the bitmap, and applyAdjust rewrites that bitmap's adjustment list and publishes it
 * to _currentAdjustmentSet. When the bitmap is null, both methods save the choice as the "latest
 * for all" value and, only if shouldUpdateMap is set, copy it onto every bitmap key already in the
 * map.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap

import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel

import kotlinx.coroutines.flow.update

class ApplyBitmapEdit constructor(private val viewModel: CollageViewModel) {
    suspend fun applyFilter(imageBitmap: Bitmap?, filterModel: FilterModel) = imageBitmap?.let {
        viewModel.filterMap[it] = filterModel
        imageBitmap
    } ?: run {
        viewModel.latestFilterForAll = filterModel
        if (viewModel.shouldUpdateMap) {
            viewModel.filterMap.keys.forEach { bitmap ->
                viewModel.filterMap[bitmap] = filterModel
            }
        }
        // The all-bitmaps path returns null, so callers can tell it apart from the single-bitmap
        // path, which returns the bitmap.
        null
    }

    suspend fun applyAdjust(imageBitmap: Bitmap?, config: AdjustConfig) = if (imageBitmap != null) {
        // A bitmap with no entry in adjustmentMap makes ?. yield null, so nothing is stored or
        // published and the result is null. For example, with [A at 10 selected, B at 0] and a
        // config of type B at 30, the result is [A at 10 unselected, B at 30 selected].
        viewModel.adjustmentMap[imageBitmap]?.map { adjustConfig ->
            adjustConfig.copy(
                isSelected = adjustConfig.type == config.type,
                intensity = if (adjustConfig.type == config.type) config.intensity else adjustConfig.intensity
            )
        }?.also { list ->
            viewModel.adjustmentMap[imageBitmap] = list
            viewModel._currentAdjustmentSet.value = list
        }
    } else {
        // StateFlow.update may run this lambda more than once if the value changes concurrently,
        // so the writes inside it can repeat.
        viewModel._currentAdjustmentSet.update { adjustSet ->
            val newList = adjustSet.map {
                it.copy(
                    isSelected = it.type == config.type,
                    intensity = if (it.type == config.type) config.intensity else it.intensity
                )
            }
            viewModel.latestAdjustmentSetForAll = newList
            // Only keys already present are overwritten, and they all share the same newList
            // instance.
            if (viewModel.shouldUpdateMap) {
                viewModel.adjustmentMap.keys.forEach { bitmap ->
                    viewModel.adjustmentMap[bitmap] = newList
                }
            }
            newList
        }
    }
}
