package com.minebex.collagemaker.aiphoto.ui.component.template

import androidx.activity.z_2

suspend fun StickerCategoriesLoader(viewModel: TemplateViewModel) {
    // The loading flag is set true before the fetch and false after; failure falls back to
    // built-in categories.
    viewModel.collageRepository.fetchStickerCategories(
        StickerLoadingSetter(viewModel, 0),   // isStickerCategoriesLoading = true
        StickerLoadingSetter(viewModel, 1),   // isStickerCategoriesLoading = false
        StickerCategoriesResultHandler(viewModel, 0),
    ).collect(z_2(viewModel, 7))
}
