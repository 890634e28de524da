package com.minebex.collagemaker.aiphoto.ui.component.template

suspend fun StickerCategoriesLoader(viewModel: TemplateViewModel) {
    // The loading flag is set true before the fetch and false after; failure falls back to
    // built-in categories.
    viewModel.collageRepository.fetchStickerCategories(
        StickerLoadingSetter(viewModel, 0),   // isStickerCategoriesLoading = true
        StickerLoadingSetter(viewModel, 1),   // isStickerCategoriesLoading = false
        StickerCategoriesResultHandler(viewModel, 0),
    ).collect { categories ->
        // The first category starts selected, so the stickers flow has one to fetch.
        viewModel._categoriesSticker.value = categories.mapIndexed { index, category ->
            category.copy(isSelected = index == 0)
        }
    }
}
