/*
 * Runs the observers only while the activity is at least STARTED. repeatOnLifecycle cancels them
 * on stop and registers a fresh set on each restart.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class EditImageLifecycleCoroutine(private val activity: EditImageActivity) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EditImageObserveCoroutine(this, activity).run()
        }
    }
}
