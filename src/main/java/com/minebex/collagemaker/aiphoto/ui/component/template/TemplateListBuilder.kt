/*
 * Performs one of several template-list jobs, chosen by kind. Kind 0 fills an Epoxy controller
 * with template cards and native ad slots. Kinds 1 and 2 ask the fragment's recycler to rebuild
 * its models, kind 3 refreshes the view model, and any other kind fetches the page given as a
 * number.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.airbnb.epoxy.EpoxyController
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.databinding.FragmentTemplateBinding
import com.minebex.collagemaker.aiphoto.models.AdsStateFunc
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.ItemTemplateHolder_

class TemplateListBuilder(
    private val fragment: TemplateFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * How p is read depends on kind: it is an EpoxyController for 0, ignored for 1 to 3, and a
     * Number for any other kind. A value of the wrong type throws ClassCastException.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                (p as EpoxyController).apply {
                    val list =
                        fragment.templateViewModel.templatesFlow.value
                    // list!! throws if templatesFlow has no value yet. Models are added in list
                    // order, ad slot first, then the card for the same index.
                    for (i in list!!.indices) {
                        val item = list[i]
                        // A native ad goes before every fifth template, starting at the second one
                        if (i != 0 && (i % 5) == 1) {
                            // With ten templates, ad slots fall before indices 1 and 6. A slot is
                            // skipped when no template native was asked for or its state is FAILED
                            // or IDLE.
                            if (AdsManager.nativeTemplateMutableLiveData.value == null
                                || AdsManager.nativeTemplateMutableLiveData.value?.state == AdsStateFunc.FAILED
                                || AdsManager.nativeTemplateMutableLiveData.value?.state == AdsStateFunc.IDLE
                            ) {
                            } else {
                                // The ad id comes from the index of the template that follows it.
                                // With five templates, the only ad is "Native1".
                                add(
                                    ItemNativeTemplateHolder_().apply {
                                        id("Native$i")
                                        activity(fragment.requireActivity())
                                        nativeAdsModel(AdsManager.nativeTemplateMutableLiveData.value)
                                    }
                                )
                            }
                        }
                        add(
                            ItemTemplateHolder_().apply {
                                // Epoxy needs a distinct id for each model, so template ids must
                                // not repeat within the list.
                                id(item.id)
                                templateModel(item)
                                onClick {
                                    // The lambda captures this iteration's item, so each card
                                    // reports its own template.
                                    fragment.onTemplateClick(item)
                                }
                            }
                        )
                    }
                }
            }
            1 -> {
                (fragment.mBinding as FragmentTemplateBinding).rcvTemplate.requestModelBuild()
            }
            2 -> {
                (fragment.mBinding as FragmentTemplateBinding).rcvTemplate.requestModelBuild()
            }
            3 -> {
                fragment.templateViewModel.refresh()
            }
            else ->{
                // A p of 2 becomes fetchNextPage(2). A fractional number such as 2.7 is cut down
                // to 2 by toInt().
                fragment.templateViewModel.fetchNextPage((p as Number).toInt())
            }
        }
    }
}
