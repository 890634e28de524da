package com.minebex.collagemaker.aiphoto.ui.component.main

import kotlinx.coroutines.launch

/**
 * Error callback: mode 0 forwards the message to the error channel,
 * any other mode flags a network error.
 */
class ErrorEventLambda(
    private val viewModel: MainViewModel,
    private val mode: Int,
) : (String?) -> Unit {
    override fun invoke(event: String?) {
        when (mode) {
            0 -> {
                // Sending to the channel can suspend, so it runs in a coroutine and invoke returns
                // before delivery.
                viewModel.bgScope.launch {
                    sendErrorToChannel(event, viewModel)
                }
            }

            else -> {
                // Flags the error without using the message text.
                viewModel._isNetworkError.value = true
            }
        }
    }
}
