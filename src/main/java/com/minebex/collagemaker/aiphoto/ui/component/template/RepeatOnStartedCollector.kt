/*
 * Runs the template-state observer each time the fragment reaches STARTED, cancels it when the
 * fragment drops below STARTED, and restarts it on the next start.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun TemplateFragment.RepeatOnStartedCollector(){
    repeatOnLifecycle(Lifecycle.State.STARTED){
        ObserveTemplateStateCoroutine(this@RepeatOnStartedCollector)
    }
}
