/*
 * Sets the view model's sticker-loading flag to true, then emits one empty list to the given
 * collector.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import kotlinx.coroutines.flow.FlowCollector

class StickerLoadingCollector(private val viewModel: EditImageViewModel) {
    public suspend fun <T> collect(collector: FlowCollector<List<T>>) {
        viewModel._isStickerLoading.value = true
        collector.emit(listOf())
    }
}
