package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.os.Handler
import android.os.Looper

/**
 * DialogLoading's timer. start arms it when the dialog shows; when the wait runs out the dialog is
 * dismissed and its onNext runs. resetTimeSplash starts the wait again once the dialog's native ad
 * request has ended, so an ad that loaded stays in view for a whole wait. A dismissed dialog
 * (cancel) no longer runs onNext.
 */
object HandlerLoadingDialog {
    const val TIME_LOADING = 2000L

    private val handler = Handler(Looper.getMainLooper())
    private var dialog: DialogLoading? = null

    private val timeout = Runnable {
        val loading = dialog ?: return@Runnable
        dialog = null
        loading.dismiss()
        loading.onNext()
    }

    fun start(loading: DialogLoading) {
        dialog = loading
        resetTimeSplash()
    }

    fun resetTimeSplash() {
        handler.removeCallbacks(timeout)
        if (dialog != null) handler.postDelayed(timeout, TIME_LOADING)
    }

    fun cancel() {
        handler.removeCallbacks(timeout)
        dialog = null
    }
}
