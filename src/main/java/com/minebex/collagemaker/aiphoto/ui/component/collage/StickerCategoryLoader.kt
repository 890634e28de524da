/*
 * Asks the repository for sticker categories with two result callbacks and a progress callback,
 * then collects the returned flow into the view model.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

class StickerCategoryLoader(
    private val viewModel: CollageViewModel
) {
    suspend fun run() {
        viewModel.collageRepository.fetchStickerCategories(
            StickerResultCallback(viewModel, 0),
            StickerResultCallback(viewModel, 1),
            StickerProgressCallback(viewModel, 2)
        ).collect(StickerFlowCollector(viewModel, 1))
    }
}
