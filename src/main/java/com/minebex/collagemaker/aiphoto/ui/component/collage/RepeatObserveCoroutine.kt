/*
 * Re-registers all view-model observers each time the activity reaches STARTED. repeatOnLifecycle
 * cancels them when it drops below that state and suspends until destruction.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatObserveCoroutine(private val activity: CollageScreenActivity) {

    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewModelObserverCoroutine(this, activity).observeAll()
        }
    }
}
