/*
 * Builds the home screen's Epoxy models and reacts to loading changes through one callable. When
 * distance is 0, the argument is an EpoxyController, and slider, collage, edit, header, loading
 * and template models are added from the view model's current flow values. Any other distance only
 * asks rcvHome to rebuild and ignores the Boolean it receives. The build branch reads state
 * straight from the flows, so it does not depend on which value triggered the rebuild.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home

import com.airbnb.epoxy.EpoxyController
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.itemEditImageHolder
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.itemImageCollageHolder
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.itemImageSliderHolder
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.itemLoadingHolder
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.itemTemplateHolder
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.itemTopTemplateHeader

class HomeModelBuilderLambda(
    val distance: Int, val homeMainFragment: HomeMainFragment
) : (Any) -> Unit {

    private fun buildModels(controller: com.airbnb.epoxy.EpoxyController) {
        controller.itemImageSliderHolder {
            id("SliderHolder")
            // The binding's sliderAdapter must already be set, or the !! throws
            // NullPointerException during the build.
            sliderAdapter(homeMainFragment.mBinding.sliderAdapter!!)
            sliderHandler(homeMainFragment.sliderHandler)
            listSlider(homeMainFragment.viewModel.slidersFlow.value)
        }

        controller.itemImageCollageHolder {
            id("ImageCollage")
            onClick(HomeItemClickAction(0, homeMainFragment))
        }
        controller.itemEditImageHolder {
            id("EditImage")
            onClick(HomeItemClickAction(1, homeMainFragment))
        }

        // The header appears when templates exist or while loading, so the loading row below is
        // never shown without it. For example, an empty list with loading false adds no header.
        if (homeMainFragment.viewModel.homeTemplatesFlow.value.isNotEmpty() || homeMainFragment.viewModel.isLoadingHome.value == true) {
            controller.itemTopTemplateHeader {
                id("TopTemplateHeader")
            }
        }

        if (homeMainFragment.viewModel.isLoadingHome.value == true) {
            controller.itemLoadingHolder {
                id("LoadingHolder")
            }
        }

        // Each template's own id becomes its Epoxy model id, and that id identifies the row across
        // rebuilds.
        homeMainFragment.viewModel.homeTemplatesFlow.value.forEach {
            controller.itemTemplateHolder {
                id(it.id)
                templateModel(it)
                onClick {
                    // The chosen template is stored on the fragment before the permission request,
                    // so the template action that runs afterwards can read selectedTemplate.
                    homeMainFragment.selectedTemplate = it
                    homeMainFragment.requestStoragePermissionAndExecuteAction(HomeMainFragment.ACTION_TEMPLATE)
                }
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        homeMainFragment.mBinding.rcvHome.requestModelBuild()
    }

    override fun invoke(p1: Any) {
        // 0 builds the home models, any other value reacts to a loading state change
        when (distance) {
            0 -> buildModels(p1 as EpoxyController)
            else -> onLoadingChanged(p1 as Boolean)
        }
    }
}
