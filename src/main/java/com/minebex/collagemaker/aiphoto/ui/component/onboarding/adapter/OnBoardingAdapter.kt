/*
 * Binds onboarding pages to a RecyclerView, showing either a guide image with title and subtext or
 * a native ad frame. submitData replaces the rows. setNativeId stores the ad and rebinds every
 * row, so ad rows bound earlier can be filled. setData picks the layout by whether the item's img
 * is zero.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.ads.gam.ads.GamAd
import com.ads.gam.ads.wrapper.ApNativeAd
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemOnBoardingBinding
import com.minebex.collagemaker.aiphoto.models.GuideModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.invisibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class OnBoardingAdapter(
    var act: Activity,
    ) : BaseRecyclerView<GuideModel>() {

    private var nativeAd: ApNativeAd? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setNativeId(nativeId: ApNativeAd) {
        nativeAd = nativeId
        notifyDataSetChanged()
    }

    override fun submitData(newData: List<GuideModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun setData(binding: ViewDataBinding, item: GuideModel, layoutPosition: Int) {
        when (binding) {
            is ItemOnBoardingBinding -> {
                // A zero img marks an ad slot; otherwise the resource ids are resolved against the
                // activity.
                if (item.img != 0) {
                    binding.imgGuide.visibleView()
                    binding.tvTitle.text = act.getString(item.title)
                    binding.tvSubText.text = act.getString(item.subText)
                    // Loads the drawable through Glide while bypassing its memory cache.
                    Glide.with(act).load(act.getDrawable(item.img)).skipMemoryCache(true)
                        .into(binding.imgGuide)

                    binding.frAds.goneView()
                } else {
                    binding.imgGuide.invisibleView()
                    binding.frAds.visibleView()
                    // With no ad yet, the frame stays visible but unfilled until setNativeId
                    // triggers a rebind.
                    nativeAd?.let {
                        GamAd.getInstance()
                            .populateNativeAdView(
                                act, it,
                                binding.frAds, binding.shimmerAds.shimmerNativeLarge
                            )
                    }
                }
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_on_boarding
    }
}
