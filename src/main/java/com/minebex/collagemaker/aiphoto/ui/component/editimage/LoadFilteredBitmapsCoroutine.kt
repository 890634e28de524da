/*
 * Filters the original bitmap inside a temporary shared GL context and publishes the result as the
 * current display bitmap. With no original bitmap, the display bitmap is set to null.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.wysaid.common.SharedContext

class LoadFilteredBitmapsCoroutine(
    private val viewModel: FilterViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sourceBitmap = viewModel._originalBitmap.value
        val displayBitmap = sourceBitmap?.let {
            // Filtering needs a current GL context
            val shareContext = SharedContext.create()
            shareContext.makeCurrent()
            val filteredBitmap = try {
                // When a drafting bitmap exists and differs from the original, the
                // unmodified-bitmap filter path is used; otherwise the regular one is.
                if (viewModel.draftingBitmap.value != null
                    && it != viewModel.draftingBitmap.value
                ) {
                    scope.async(viewModel.errorHandler) {
                        viewModel.applyFilterToUnmodifiedBitmap(sourceBitmap)
                    }.await()
                } else {
                    scope.async(viewModel.errorHandler) {
                        viewModel.applyFilterToBitmap(sourceBitmap)
                    }.await()
                }
            } finally {
                // Released in finally so the context is freed even when filtering throws.
                shareContext.release()
            }
            filteredBitmap
        }
        viewModel._currentDisplayBitmaps.value = displayBitmap
    }
}
