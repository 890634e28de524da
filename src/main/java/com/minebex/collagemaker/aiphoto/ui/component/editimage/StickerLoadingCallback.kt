/*
 * Toggles sticker loading flags in the view model. Indices 0 and 1 start and end category loading,
 * and 2 starts sticker loading. Any other index ends sticker loading and clears the error flag.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

internal class StickerLoadingCallback(
    private val viewModel: EditImageViewModel,
    private val index: Int
) : () -> Unit {
    override operator fun invoke() {
        when (index) {
            0 -> viewModel._isStickerCategoriesLoading.value = true
            1 -> viewModel._isStickerCategoriesLoading.value = false
            2 -> viewModel._isStickerLoading.value = true
            else -> {
                viewModel._isStickerLoading.value = false
                // Clearing the error here undoes the true value set by StickerFrameCallback's else
                // branch, so an earlier failure does not persist after this callback runs.
                viewModel._isStickerError.value = false
            }
        }
    }

}
