/*
 * Routes each value from an observed stream to one EditImageActivity update method, picked by the
 * index fixed at construction. invoke handles single values with a direct cast. Lists go through
 * dispatchListUpdate and booleans through dispatchBooleanUpdate, and both switch on the same index
 * again. If an index is paired with a stream of another type, the cast in invoke throws.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel

// Forwards an observed value to the EditImageActivity update method selected by index.
internal class EditImageCallbackRef(
    private val activity: EditImageActivity,
    private val index: Int
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (index) {
            1 -> activity.updateSelectedTab(p1 as FilterMode)
            3 -> activity.updateSelectedFilter(p1 as FilterModel)
            4 -> activity.updateSelectedAdjustTypeUI(p1 as AdjustConfig)
            6 -> activity.updateCurrentBitmap(p1 as Bitmap?)
            // Casting to Number accepts any numeric boxed type, and toInt truncates, so 2.7
            // becomes 2.
            12 -> activity.updateDrawingMode((p1 as Number).toInt())
            13 -> activity.updateSeekbarBrushSize((p1 as Number).toFloat())
            14 -> activity.updateSeekbarEraserSize((p1 as Number).toFloat())
            // Indices 2, 5, 7, 8, 11 and 16 carry lists. dispatchListUpdate has no case for 16, so
            // that index reaches submitAllImages through its else branch.
            2 -> dispatchListUpdate(p1 as List<*>)
            5 -> dispatchListUpdate(p1 as List<*>)
            7 -> dispatchListUpdate(p1 as List<*>)
            8 -> dispatchListUpdate(p1 as List<*>)
            11 -> dispatchListUpdate(p1 as List<*>)
            16 -> dispatchListUpdate(p1 as List<*>)
            // Index 9 has no case here, so it falls to the else below and is cast to Boolean.
            // dispatchBooleanUpdate then sends it to updateStickerLoadingState.
            15 -> dispatchBooleanUpdate(p1 as Boolean)
            0 -> dispatchBooleanUpdate(p1 as Boolean)
            10 -> dispatchBooleanUpdate(p1 as Boolean)
            else -> dispatchBooleanUpdate(p1 as Boolean)
        }
    }

    /**
     * Generic casts are unchecked at runtime, so a wrong element type surfaces only when the
     * activity reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatchListUpdate(list: List<*>) {
        when (index) {
            11 -> activity.updateDrawColorList(list as List<Int>)
            2 -> activity.updateCurrentAdjustmentSet(list as List<AdjustConfig>)
            5 -> activity.updateFilterListUI(list as List<FilterModel>)
            7 -> activity.updateStickerCategories(list as List<String>)
            8 -> activity.updateStickersListUI(list as List<Sticker>)
            else -> activity.submitAllImages(list)
        }
    }

    private fun dispatchBooleanUpdate(p1: Boolean) {
        when (index) {
            0 -> activity.updateRedoDrawAvailabilityUI(p1)
            15 -> activity.updateUndoDrawAvailabilityUI(p1)
            9 -> activity.updateStickerLoadingState(p1)
            10 -> activity.updateStickerErrorState(p1)
            else -> activity.updateNetworkState(p1)
        }
    }

}
