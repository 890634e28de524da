package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import org.wysaid.common.SharedContext

class ProcessBitmapsJob(
    private val viewModel: CollageViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        val bitmaps = arrayListOf<Bitmap>()
        viewModel._originalBitmap.value.forEach { key ->
            // Each bitmap is filtered inside its own shared GL context
            val sharedContext = SharedContext.create()
            try {
                sharedContext.makeCurrent()
                // The bitmap being drafted shows the live selection (applyFilterToBitmap); every
                // other bitmap, and every bitmap when none is drafted, shows its own stored
                // settings (applyFilterToUnmodifiedBitmap), which processBitmap has just brought up
                // to date.
                val result = if (key != viewModel.draftingBitmap.value) {
                    // Awaiting at once runs the bitmaps one after another, so the output order
                    // matches the input order.
                    scope.async(viewModel.errorHandler) {
                        viewModel.applyFilterToUnmodifiedBitmap(key)
                    }.await()
                } else {
                    scope.async(viewModel.errorHandler) {
                        viewModel.applyFilterToBitmap(key)
                    }.await()
                }
                bitmaps.add(result)
            } finally {
                sharedContext.release()
            }
        }
        viewModel._currentDisplayBitmaps.value = bitmaps
    }
}
