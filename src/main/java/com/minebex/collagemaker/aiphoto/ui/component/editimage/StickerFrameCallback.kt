/*
 * Writes the outcome of frame and sticker loads into EditImageViewModel state. Each failure index
 * resets a different piece of state. Frame results and frame failures go through postValue.
 * Category and sticker failures assign the value properties directly.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse

// Index 1 handles a loaded frame response; the other indices handle load failures.
internal class StickerFrameCallback(
    private val viewModel: EditImageViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (index) {
            1 -> {
                val response = p1 as FrameResponse
                viewModel.frameResponseMLD.postValue(response)
            }
            0 -> onFailure(p1 as String?)
            2 -> onFailure(p1 as String?)
            else -> onFailure(p1 as String?)
        }
    }

    /**
     * The message argument does not affect which branch runs; only the index decides.
     */
    private fun onFailure(message: String?) {
        when (index) {
            // Index 0 posts null to the frame list, so its observers receive an empty result
            // instead of a stale list.
            0 -> viewModel.listFrameMLD.postValue(null)
            // Index 2 ends category loading and substitutes the fallback categories, so the
            // category UI still has entries after a failed fetch.
            2 -> {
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
