/*
 * Forwards a non-null message to the view model's error channel and drops null.
 */
package com.minebex.collagemaker.aiphoto.ui.component.main

internal suspend fun sendErrorToChannel(message: String?, viewModel: MainViewModel) {
    message?.let {
        viewModel._errorChannel.send(it)
    }
}
