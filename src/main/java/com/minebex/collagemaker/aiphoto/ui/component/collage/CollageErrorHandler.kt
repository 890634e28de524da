package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse

/**
 * Result/error callbacks for the frame and sticker requests.
 * The `kind` parameter selects the path: 0 frame list error,
 * 1 frame response, 2 sticker categories error, else stickers error.
 */
class CollageErrorHandler(
    private val viewModel: CollageViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            // postValue lets these callbacks run off the main thread.
            0 -> { viewModel.listFrameMLD.postValue(null) }
            1 -> {
                // Throws ClassCastException if item is not a FrameResponse.
                val frameRes = item as FrameResponse
                viewModel.frameResponseMLD.postValue(frameRes)
            }
            else -> {
                // The matching loading flag is cleared on both sticker paths. Categories fall back
                // to fallbackStickerCategories, while a sticker failure sets the error flag.
                if (kind == 2) viewModel._isStickerCategoriesLoading.value = false
                else viewModel._isStickerLoading.value = false
                if (kind == 2) viewModel._categoriesSticker.value = ResourceData.fallbackStickerCategories
                else viewModel._isStickerError.value = true
            }
        }
    }
}
