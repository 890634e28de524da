/*
 * Starts collecting the home flows each time the lifecycle reaches STARTED and cancels collection
 * when it falls below that state. Each flow is paired with a callable whose integer argument picks
 * its handler.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe

/** Observes the home view model flows while the fragment is at least started. */
suspend fun HomeMainFragment.collectHomeFlows() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observe(
            viewModel.homeTemplatesFlow,
            HomeFragmentFunctionRef(this@collectHomeFlows, 0)
        )
        observe(viewModel.slidersFlow, HomeFragmentFunctionRef(this@collectHomeFlows, 1))
        // Loading changes go to HomeModelBuilderLambda with 1, which triggers a model rebuild of
        // the home list instead of calling the fragment directly.
        observe(viewModel.isLoadingHome, HomeModelBuilderLambda(1, this@collectHomeFlows))
        observe(viewModel.errorMessage, HomeFragmentFunctionRef(this@collectHomeFlows, 2))
    }
}
