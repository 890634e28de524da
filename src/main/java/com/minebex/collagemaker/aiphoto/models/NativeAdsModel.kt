/*
 * Mutable pair of an optional ApNativeAd and its state, starting null and IDLE.
 */
package com.minebex.collagemaker.aiphoto.models

import com.ads.gam.ads.wrapper.ApNativeAd

data class NativeAdsModel(
    var ads : ApNativeAd?= null,
    var state : AdsStateFunc = AdsStateFunc.IDLE
)
