/*
 * Turns one observed value into a call on the collage activity, with the constructor index
 * choosing which update method gets it. invoke casts the value to the shape that index expects
 * (Boolean, List, Number or a model type). It then either calls the method directly or hands off
 * to dispatchBoolean or dispatchList, which switch on the same index again. A value of the wrong
 * type, or null, fails its cast and throws.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel

class CollageActivityUpdater(
    private val receiver: CollageScreenActivity,
    private val index: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            // Boolean bucket: stickerErrorState / undoAvailable / redoAvailable / loadingState
            0, 5, 6, 15 -> dispatchBoolean(value as Boolean)
            // List bucket: colors / adjustments / filters / pieces / sticker categories / stickers / images
            // Each target takes its own element type; List<Nothing> fits any List<T>.
            1, 8, 11, 12, 13, 14, 16 -> dispatchList(value as List<Nothing>)
            // Typed dispatches
            2  -> receiver.updateDrawingMode((value as Number).toInt())
            // Numbers are converted rather than cast, so an Int or Double source still arrives as
            // a Float.
            3  -> receiver.updateSeekbarBrushSize((value as Number).toFloat())
            4  -> receiver.updateSeekbarEraserSize((value as Number).toFloat())
            7  -> receiver.updateSelectedTab(value as FilterMode)
            9  -> receiver.updateSelectedFilter(value as FilterModel)
            10 -> receiver.updateSelectedAdjustTypeUI(value as AdjustConfig)
            // networkState and any other index
            else -> dispatchBoolean(value as Boolean)
        }
    }

    private fun dispatchBoolean(v: Boolean) {
        when (index) {
            0 -> receiver.updateStickerErrorState(v)
            5 -> receiver.updateUndoDrawAvailabilityUI(v)
            6 -> receiver.updateRedoDrawAvailabilityUI(v)
            15 -> receiver.updateStickerLoadingState(v)
            else -> receiver.updateNetworkState(v)
        }
    }

    /**
     * Reached only for indices 1, 8, 11, 12, 13, 14 and 16; index 16 falls to the else branch and
     * submits all images.
     */
    private fun dispatchList(v: List<Nothing>) {
        when (index) {
            1 -> receiver.updateDrawColorList(v)
            8 -> receiver.updateCurrentAdjustmentSet(v)
            11 -> receiver.updateFilterListUI(v)
            12 -> receiver.filterAllPieces(v)
            13 -> receiver.updateStickerCategories(v)
            14 -> receiver.updateStickersListUI(v)
            else -> receiver.submitAllImages(v)
        }
    }
}
