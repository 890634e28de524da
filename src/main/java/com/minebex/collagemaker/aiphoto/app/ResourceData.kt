package com.minebex.collagemaker.aiphoto.app

import com.minebex.collagemaker.aiphoto.models.SliderModel

/**
 * The app's fixed lists, built in code.
 */
object ResourceData {

    /** The home slider's pictures, shipped under assets/slider. */
    val allSliderModels: List<SliderModel> = (1..3).map {
        SliderModel(id = it, assetPath = "file:///android_asset/slider/slider_$it.png")
    }
}
