/*
 * Holds a slider entry's id and asset path, and isAds marks the entry as an ad.
 */
package com.minebex.collagemaker.aiphoto.models

data class SliderModel(var id: Int =0, var assetPath: String ="", var isAds:Boolean =false)
