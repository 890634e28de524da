/*
 * Sets the view model's _isStickerLoading flag to true, then emits an empty sticker list to the
 * given collector.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import kotlinx.coroutines.flow.FlowCollector

class StickerLoadingFlow constructor(private val viewModel: CollageViewModel) {
    suspend fun <T> emitEmptyStickers(flow: FlowCollector<List<T>>) {
        viewModel._isStickerLoading.apply {
            value = true
            flow.emit(emptyList())
        }
    }
}
