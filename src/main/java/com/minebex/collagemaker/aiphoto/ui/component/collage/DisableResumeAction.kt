/*
 * Tells the app-open ad manager to skip its resume handling for one activity, chosen by target,
 * then reports success through the callback.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.ads.gam.admob.AppOpenManager
import com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageActivity
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback

class DisableResumeAction(
    private val callback: OnUserResultCallback,
    private val target: Int
) : () -> Unit {

    override fun invoke() {
        // Target 0 picks the collage screen, 1 the image editor, and any other value the photo
        // gallery.
        when (target) {
            0 -> AppOpenManager.getInstance().disableAppResumeWithActivity(CollageScreenActivity::class.java)
            1 -> AppOpenManager.getInstance().disableAppResumeWithActivity(EditImageActivity::class.java)
            else -> AppOpenManager.getInstance().disableAppResumeWithActivity(PhotoActivity::class.java)
        }
        callback.onResult(true)
    }
}
