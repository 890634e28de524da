/*
 * Handles connectivity changes: on reconnect it retries the home templates only when none are
 * loaded and no load is running, so it does not start duplicate requests.
 */
package com.minebex.collagemaker.aiphoto.ui.component.main

import timber.log.Timber

class NetworkStateObserver(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            Timber.d("network on")
            if (!activity.viewModel.isLoadingHome.value && activity.viewModel.homeTemplatesFlow.value.isEmpty()) {
                activity.viewModel.retryHome()
            }
        } else {
            Timber.d("network off")
        }
    }
}
