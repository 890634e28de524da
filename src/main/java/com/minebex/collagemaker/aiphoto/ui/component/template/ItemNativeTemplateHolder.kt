/*
 * Binds a native-ad row in the template list into the frNative container, based on the ad model's
 * state. While the ad is LOADING, the container is cleared and shows a shimmer placeholder. Once
 * it is LOADED, GamAd fills the container with the ad and is handed the shimmer as well. Both
 * lateinit attributes must be set on the model before it binds, or reading them throws.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import com.ads.gam.ads.GamAd
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.facebook.shimmer.ShimmerFrameLayout
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.LayoutTemplateItemNativeAdsBinding
import com.minebex.collagemaker.aiphoto.models.AdsStateFunc
import com.minebex.collagemaker.aiphoto.models.NativeAdsModel
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.BaseEpoxyViewBindingHolder

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass // layout R.layout.layout_template_item_native_ads: R ids are no constants here; the _ model gives it
abstract class ItemNativeTemplateHolder : BaseEpoxyViewBindingHolder<LayoutTemplateItemNativeAdsBinding>(){

    @EpoxyAttribute
    lateinit var nativeAdsModel: NativeAdsModel

    @EpoxyAttribute
    lateinit var activity: Activity

    override fun LayoutTemplateItemNativeAdsBinding.bind() {
        // A new shimmer is inflated on every bind. With a null parent, it takes no layout params
        // from the container.
        val shimmerNative = LayoutInflater.from(root.context)
            .inflate(R.layout.shimmer_native_template, null) as ShimmerFrameLayout
        // For any state other than LOADING or LOADED, the container is left holding whatever a
        // previous bind put there.
        if (nativeAdsModel.state == AdsStateFunc.LOADING) {
            frNative.removeAllViews()
            frNative.addView(shimmerNative)
        } else if (nativeAdsModel.state == AdsStateFunc.LOADED) {
            GamAd.getInstance().populateNativeAdView(
                activity, nativeAdsModel.ads, frNative,
                shimmerNative
            )
        }
    }
}
