package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.content.Intent

/**
 * 0 opens the collage screen with listPath, 1 opens the camera, and any other value finishes the
 * activity.
 */
class PhotoActivityAction(val photoActivity: PhotoActivity, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // The collage screen is named by its class name, so the gallery builds before it.
                val intent = Intent().setClassName(photoActivity, PhotoActivity.COLLAGE_SCREEN)
                intent.putExtra("EXTRA_LIST_PATH_IMAGE", photoActivity.listPath)
                photoActivity.startActivity(intent)
            }
            1 -> {
                photoActivity.openCamera()
            }
            else -> photoActivity.finish()
        }
    }
}
