/*
 * Binds slider entries as either image pages or a native ad page, with the layout chosen by each
 * item's isAds flag. Image pages load assetPath through Glide, center-cropped. Ad pages read the
 * current AdsManager.nativeHomeStateFlow value at bind time: they show a shimmer while it is
 * loading and fill the ad once it has loaded. The diff callback never matches ad entries, so each
 * submitted list rebinds them and picks up the latest ad state.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.ads.gam.ads.GamAd
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.databinding.ItemNativeHomeBinding
import com.minebex.collagemaker.aiphoto.databinding.ItemSliderBinding
import com.minebex.collagemaker.aiphoto.models.AdsStateFunc
import com.minebex.collagemaker.aiphoto.models.SliderModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseListAdapter

class SliderAdapter(private val activity: Activity) :
    BaseListAdapter<SliderModel>(diffUtil) {
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isAds) TYPE_ADS else TYPE_SLIDER
    }

    override fun getItemLayout(viewType: Int): Int {
        return if (viewType == TYPE_ADS) R.layout.item_native_home else R.layout.item_slider
    }

    override fun setData(binding: ViewDataBinding, item: SliderModel, layoutPosition: Int) {
        if (binding is ItemSliderBinding) {
            // Binding is skipped when the base adapter's context is null.
            context?.let { context ->
                Glide.with(context)
                    .load(item.assetPath)
                    .centerCrop()
                    .into(binding.ivSlider)
            }
        } else if (binding is ItemNativeHomeBinding) {
            // A new shimmer is inflated on every ad bind, with no parent, so it takes no layout
            // params from frNative.
            val shimmerLayout = LayoutInflater.from(binding.root.context)
                .inflate(R.layout.shimmer_native_template, null) as ShimmerFrameLayout

            // One snapshot per bind; a later state change shows only after the row is bound again,
            // and any other state leaves frNative as it was.
            if (AdsManager.nativeHomeStateFlow.value.state == AdsStateFunc.LOADING) {
                // Clears a previous ad or shimmer so that only the placeholder remains.
                binding.frNative.removeAllViews()
                binding.frNative.addView(shimmerLayout)
            } else if (AdsManager.nativeHomeStateFlow.value.state == AdsStateFunc.LOADED) {
                // Passes the loaded ad, the target frame and the shimmer to GamAd, which fills
                // frNative.
                GamAd.getInstance().populateNativeAdView(
                    activity,
                    AdsManager.nativeHomeStateFlow.value.ads,
                    binding.frNative,
                    shimmerLayout,
                )
            }
        }
    }

    companion object {
        private const val TYPE_SLIDER = 1
        private const val TYPE_ADS = 2
        private val diffUtil = object : DiffUtil.ItemCallback<SliderModel>() {
            override fun areItemsTheSame(oldItem: SliderModel, newItem: SliderModel): Boolean {
                // Only non-ad items with equal ids match. Example: old [slide 1, ad] and new
                // [slide 1, ad] keep slide 1 but treat the ad as removed and reinserted.
                return !newItem.isAds && !oldItem.isAds && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SliderModel, newItem: SliderModel): Boolean {
                // Any ad entry counts as changed; slides compare through SliderModel's equals.
                return if (newItem.isAds || oldItem.isAds) return false else oldItem == newItem
            }
        }
    }
}
