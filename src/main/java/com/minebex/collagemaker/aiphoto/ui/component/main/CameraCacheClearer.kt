/*
 * Clears the camera cache for the held activity when the object is called as a function.
 */
package com.minebex.collagemaker.aiphoto.ui.component.main

import com.minebex.collagemaker.aiphoto.utils.AppUtils

class CameraCacheClearer(private val activity: MainActivity) {

    operator fun invoke() {
        AppUtils.removeCameraCache(activity)
    }
}
