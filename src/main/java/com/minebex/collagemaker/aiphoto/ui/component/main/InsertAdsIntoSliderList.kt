/*
 * Inserts native-ad placeholders into a slider list unless the ad is idle or failed, giving each
 * placeholder a fresh id from the view model's counter.
 */
package com.minebex.collagemaker.aiphoto.ui.component.main

import com.minebex.collagemaker.aiphoto.models.AdsStateFunc
import com.minebex.collagemaker.aiphoto.models.NativeAdsModel
import com.minebex.collagemaker.aiphoto.models.SliderModel
import timber.log.Timber

internal suspend fun insertAdsIntoSliderList(
    nativeAds: NativeAdsModel,
    sliderItems: List<SliderModel>,
    viewModel: MainViewModel
): List<SliderModel> {
    if (nativeAds.state == AdsStateFunc.IDLE || nativeAds.state == AdsStateFunc.FAILED) return sliderItems
    val list = ArrayList<SliderModel>()
    // An ad goes before items 0 and 3, so five items become ad, 0, 1, 2, ad, 3, 4, and an empty
    // list stays empty.
    sliderItems.forEachIndexed { index, sliderModel ->
        if (index == 0 || index == 3) {
            list.add(SliderModel(isAds = true, id = ++viewModel.adsIdItem))
        }
        list.add(sliderModel)
    }
    Timber.tag("ListSlider").d(list.toString())
    return list
}
