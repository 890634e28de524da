package com.minebex.collagemaker.aiphoto.ui.component.collage

class CollageFrameCollector(private val viewModel: CollageViewModel) {
    suspend fun collectFrames() {
        // Suspends the caller while the returned flow emits; each list of frames is posted.
        viewModel.collageRepository.getFrames(
            {}, {}, CollageErrorHandler(viewModel, 0), CollageErrorHandler(viewModel, 1)
        ).collect { frames ->
            viewModel.listFrameMLD.postValue(frames)
        }
    }
}
