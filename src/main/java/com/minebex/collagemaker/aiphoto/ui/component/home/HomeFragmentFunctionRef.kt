/*
 * Sends values from the home view model flows to HomeMainFragment through one callable class. On
 * each invoke, classCount decides whether the value is cast to a template list, a slider list or
 * an error string, and which fragment method receives it.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home

import com.minebex.collagemaker.aiphoto.models.SliderModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel

/**
 * classCount must match the flow this instance is attached to. collectHomeFlows passes 0 for
 * templates, 1 for sliders and 2 for error messages.
 */
class HomeFragmentFunctionRef(
    private val homeMainFragment: HomeMainFragment, val classCount: Int
) : (Any) -> Unit {

    private fun submitTemplates(p: List<TemplateModel>) {
        homeMainFragment.submitListTemplateHome(p)
    }

    private fun submitSliderList(p: List<SliderModel>) {
        homeMainFragment.submitSliders(p)
    }

    private fun showError(p: String) {
        homeMainFragment.showToastError(p)
    }

    override fun invoke(p1: Any) {
        // 0: template list, 1: slider list, otherwise an error message
        when (classCount) {
            // Generic element types are erased at runtime, so this cast only checks that the value
            // is a List; a wrong element type would fail later, inside the fragment.
            0 -> submitTemplates(p1 as List<TemplateModel>)
            1 -> submitSliderList(p1 as List<SliderModel>)
            else -> showError(p1 as String)
        }
    }
}
