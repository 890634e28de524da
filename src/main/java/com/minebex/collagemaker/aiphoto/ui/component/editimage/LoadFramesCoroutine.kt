/*
 * Requests frames from the collage repository, passing failure (0) and success (1) callbacks. It
 * collects the returned flow into EditImageFlowCollector index 0, suspending until the flow ends.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

internal class LoadFramesCoroutine(private val viewModel: EditImageViewModel) {
    suspend fun run() {
        viewModel.collageRepository.getFrames(com.facebook.login.e_2.u, com.facebook.login.e_2.v, StickerFrameCallback(viewModel, 0), StickerFrameCallback(viewModel, 1)).collect(EditImageFlowCollector(viewModel, 0))
    }
}
