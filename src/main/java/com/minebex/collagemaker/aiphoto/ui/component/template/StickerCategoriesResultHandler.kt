/*
 * Handles a failed sticker fetch, with step choosing which fetch failed: step 0 ends category
 * loading and shows the built-in fallback categories, and any other step ends sticker loading and
 * raises the error flag.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.minebex.collagemaker.aiphoto.app.ResourceData

class StickerCategoriesResultHandler(
    val viewModel: TemplateViewModel,
    val step: Int
) : (String) -> Unit {
    override fun invoke(msg: String) {
        when (step) {
            0 -> {
                viewModel._isStickerCategoriesLoading.value = false
                viewModel._categoriesSticker.value = ResourceData.fallbackStickerCategories
            }
            else -> {
                viewModel._isStickerLoading.value = false
                viewModel._isStickerError.value = true
            }
        }
    }
}
