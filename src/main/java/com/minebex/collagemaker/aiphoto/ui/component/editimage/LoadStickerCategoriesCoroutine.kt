/*
 * Fetches sticker categories with loading start and stop callbacks (0 and 1) and failure callback
 * 2. It collects the results into EditImageFlowCollector index 1.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

internal class LoadStickerCategoriesCoroutine(private val viewModel: EditImageViewModel) {
    suspend fun run() {
        viewModel.collageRepository.fetchStickerCategories(StickerLoadingCallback(viewModel, 0), StickerLoadingCallback(viewModel, 1), StickerFrameCallback(viewModel, 2)).collect(EditImageFlowCollector(viewModel, 1))
    }
}
