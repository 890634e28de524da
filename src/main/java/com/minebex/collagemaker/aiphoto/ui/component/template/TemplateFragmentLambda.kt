/*
 * Picks a fragment task based on kind, so one class can stand in for several different no-argument
 * lambdas. Callers cast the Any? result to the type their kind returns.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.airbnb.epoxy.EpoxyRecyclerView
import com.minebex.collagemaker.aiphoto.databinding.FragmentTemplateBinding
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.RecyclerViewPaginator
import com.minebex.collagemaker.aiphoto.utils.Routes

/**
 * Pass-through lambdas:
 * - kind= 0 -> start TemplateActivity
 * - kind= 1 -> isLoadingTemplate
 * - kind= 2 -> isLastPage
 * - other   -> RecyclerViewPaginator wiring
 */
class TemplateFragmentLambda(
    val fragment: TemplateFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                Routes.startTemplateActivity(fragment.requireActivity(), fragment.currentTemplateModel)
                // Returns Unit explicitly so that this branch still gives the when a value.
                Unit
            }
            1 -> fragment.templateViewModel.isLoadingTemplate.value
            2 -> fragment.templateViewModel.isLastPage.value
            else -> {
                val recyclerView: EpoxyRecyclerView = (fragment.mBinding as FragmentTemplateBinding).rcvTemplate
                // The paginator's loading and last-page checks go back through kinds 1 and 2, so
                // they read the view model's current values on every call rather than a snapshot
                // taken here.
                object : RecyclerViewPaginator(recyclerView, threshold = 1) {
                    override fun isLoading() = TemplateFragmentLambda(fragment, 1).invoke() as Boolean
                    override fun loadMoreItems() = TemplateFragmentAction(fragment, 4).invoke()
                    override fun isLastPage() = TemplateFragmentLambda(fragment, 2).invoke() as Boolean
                }
            }
        }
    }
}
