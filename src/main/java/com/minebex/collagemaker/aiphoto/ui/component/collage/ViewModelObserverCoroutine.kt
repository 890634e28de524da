/*
 * Wires the streams the collage screen shows to the activity. Each view-model value goes through
 * observe with a CollageActivityUpdater whose index names the activity method that renders it. The
 * observers are started in the scope passed in, which RepeatObserveCoroutine creates anew on each
 * start.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import kotlinx.coroutines.CoroutineScope

class ViewModelObserverCoroutine(
    private val scope: CoroutineScope,
    private val activity: CollageScreenActivity
) {

    fun observeAll() = with(scope) {
        val a = activity
        // CollageViewModel
        observe(a.viewModel.selectedTab, CollageActivityUpdater(a, 7))
        observe(a.viewModel.currentAdjustmentSet, CollageActivityUpdater(a, 8))
        observe(a.viewModel.selectedFilter, CollageActivityUpdater(a, 9))
        observe(a.viewModel.selectedAdjustMode, CollageActivityUpdater(a, 10))
        observe(a.viewModel.currentFilterSet, CollageActivityUpdater(a, 11))
        observe(a.viewModel.currentDisplayBitmaps, CollageActivityUpdater(a, 12))
        observe(a.viewModel.categoriesSticker, CollageActivityUpdater(a, 13))
        observe(a.viewModel.stickers, CollageActivityUpdater(a, 14))
        observe(a.viewModel.isStickerLoading, CollageActivityUpdater(a, 15))
        // Sticker error uses index 0, which the updater routes to updateStickerErrorState.
        observe(a.viewModel.isStickerError, CollageActivityUpdater(a, 0))

        // DrawingViewModel
        observe(a.drawingViewModel.drawColorList, CollageActivityUpdater(a, 1))
        // Indices must match the value types: 2 expects a Number for the drawing mode, and 3 and 4
        // expect Numbers for the sizes.
        observe(a.drawingViewModel.currentDrawingMode, CollageActivityUpdater(a, 2))
        observe(a.drawingViewModel.brushSize, CollageActivityUpdater(a, 3))
        observe(a.drawingViewModel.eraserSize, CollageActivityUpdater(a, 4))
        observe(a.drawingViewModel.isUndoDrawAvailable, CollageActivityUpdater(a, 5))
        observe(a.drawingViewModel.isRedoAvailable, CollageActivityUpdater(a, 6))
    }
}
