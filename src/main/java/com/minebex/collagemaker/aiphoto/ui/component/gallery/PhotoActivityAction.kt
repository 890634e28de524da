package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.content.Intent
import com.minebex.collagemaker.aiphoto.ui.component.collage.CollageScreenActivity

/**
 * 0 opens the collage screen with listPath, 1 opens the camera, and any other value finishes the
 * activity.
 */
class PhotoActivityAction(val photoActivity: PhotoActivity, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val intent = Intent(photoActivity, CollageScreenActivity::class.java)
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
