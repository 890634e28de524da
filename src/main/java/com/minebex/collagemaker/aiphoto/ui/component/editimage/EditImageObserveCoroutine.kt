/*
 * Connects sixteen streams from the activity's three view models to EditImageCallbackRef
 * instances. Each instance gets an index that selects the matching activity update method and the
 * cast applied to the stream's values. Every index must agree with its stream's value type, or the
 * cast in EditImageCallbackRef throws on the first emission. All observers share the scope passed
 * in, so they stop together when that scope is cancelled.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import kotlinx.coroutines.CoroutineScope

internal class EditImageObserveCoroutine(private val scope: CoroutineScope, private val activity: EditImageActivity) {
    fun run() {
        scope.observe(activity.viewModel.categoriesSticker, EditImageCallbackRef(activity, 7))
        scope.observe(activity.viewModel.stickers, EditImageCallbackRef(activity, 8))
        // Index 9 has no direct case in invoke and reaches updateStickerLoadingState only through
        // the else branches.
        scope.observe(activity.viewModel.isStickerLoading, EditImageCallbackRef(activity, 9))
        scope.observe(activity.viewModel.isStickerError, EditImageCallbackRef(activity, 10))
        scope.observe(activity.drawingViewModel.drawColorList, EditImageCallbackRef(activity, 11))
        scope.observe(activity.drawingViewModel.currentDrawingMode, EditImageCallbackRef(activity, 12))
        scope.observe(activity.drawingViewModel.brushSize, EditImageCallbackRef(activity, 13))
        scope.observe(activity.drawingViewModel.eraserSize, EditImageCallbackRef(activity, 14))
        scope.observe(activity.drawingViewModel.isUndoDrawAvailable, EditImageCallbackRef(activity, 15))
        // Index 0 belongs to redo availability and 15 to undo, so swapping them would swap the two
        // buttons' states.
        scope.observe(activity.drawingViewModel.isRedoAvailable, EditImageCallbackRef(activity, 0))
        scope.observe(activity.filterViewModel.selectedTab, EditImageCallbackRef(activity, 1))
        scope.observe(activity.filterViewModel.currentAdjustmentSet, EditImageCallbackRef(activity, 2))
        scope.observe(activity.filterViewModel.selectedFilter, EditImageCallbackRef(activity, 3))
        scope.observe(activity.filterViewModel.selectedAdjustMode, EditImageCallbackRef(activity, 4))
        scope.observe(activity.filterViewModel.currentFilterSet, EditImageCallbackRef(activity, 5))
        // Index 6 casts to a nullable Bitmap, so a null display bitmap is passed on rather than
        // rejected.
        scope.observe(activity.filterViewModel.currentDisplayBitmaps, EditImageCallbackRef(activity, 6))
    }
}
