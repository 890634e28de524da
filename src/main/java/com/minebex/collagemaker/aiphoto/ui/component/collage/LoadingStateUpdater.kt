/*
 * Writes view-model loading flags when invoked: action 0 or 1 sets category loading on or off, 2
 * sets sticker loading on, and any other value clears sticker loading and error.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

class LoadingStateUpdater(private val viewModel: CollageViewModel, private val action: Int) :
    () -> kotlin.Unit {
    override operator fun invoke() {
        when (action) {
            0 -> viewModel._isStickerCategoriesLoading.value = true
            1 -> viewModel._isStickerCategoriesLoading.value = false
            2 -> viewModel._isStickerLoading.value = true
            else -> {
                viewModel._isStickerLoading.value = false
                viewModel._isStickerError.value = false
            }
        }
    }
}
