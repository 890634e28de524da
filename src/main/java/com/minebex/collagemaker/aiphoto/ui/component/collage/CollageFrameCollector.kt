package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.facebook.login.e_2

class CollageFrameCollector(private val viewModel: CollageViewModel) {
    suspend fun collectFrames() {
        // Suspends the caller while the returned flow emits; each value goes to CollageFrameSink.
        viewModel.collageRepository.getFrames(
            e_2.m, e_2.n, CollageErrorHandler(viewModel, 0), CollageErrorHandler(viewModel, 1)
        ).collect(
            CollageFrameSink(viewModel, 0)
        )
    }
}
