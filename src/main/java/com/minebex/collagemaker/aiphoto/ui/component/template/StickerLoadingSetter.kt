/*
 * Sets the sticker loading flags according to step, so one class can serve as each start and
 * finish callback passed to a sticker fetch, as StickerCategoriesLoader does with steps 0 and 1.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

class StickerLoadingSetter(val viewModel: TemplateViewModel, val step: Int) : () -> Unit {
    override fun invoke() {
        when (step) {
            // step=0 -> isStickerCategoriesLoading = true
            0 -> viewModel._isStickerCategoriesLoading.value = true
            // step=1 -> isStickerCategoriesLoading = false
            1 -> viewModel._isStickerCategoriesLoading.value = false
            // step=2 -> isStickerLoading = true
            2 -> viewModel._isStickerLoading.value = true
            // otherwise -> isStickerLoading = false, isStickerError = false
            else -> {
                // Any step other than 0, 1 or 2 lands here, which also clears the error that
                // StickerCategoriesResultHandler sets for non-zero steps.
                viewModel._isStickerLoading.value = false
                viewModel._isStickerError.value = false
            }
        }
    }
}
