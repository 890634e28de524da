/*
 * Connects the template fragment to its view model. Each new template list triggers a rebuild of
 * the recycler's models, and the loading and network-error flags drive the matching layouts.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ObserveTemplateStateCoroutine(fragment: TemplateFragment) {
    // Kind 1 ignores the emitted value and only requests a model build.
    observe(
        fragment.templateViewModel.templatesFlow,
        TemplateListBuilder(fragment, 1)
    )

    observe(
        fragment.templateViewModel.isLoadingTemplate,
        fragment::updateLoadingLayout
    )

    observe(
        fragment.templateViewModel.isNetworkError,
        fragment::updateErrorLayout
    )
}
