package com.minebex.collagemaker.aiphoto.utils

import timber.log.Timber

object ITGTrackingHelper {
    /** Records a move between two screens, named by their simple class names. */
    fun fromScreenToScreen(fromScreen: String, toScreen: String) {
        Timber.tag("ScreenTracking").i("%s -> %s", fromScreen, toScreen)
    }
}
