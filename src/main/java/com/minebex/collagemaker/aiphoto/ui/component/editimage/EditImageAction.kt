/*
 * Runs one numbered edit-screen command. Codes 0 and 5 return Glide request options sized to the
 * screen width. The other codes act on the activity and return Unit.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Color
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.utils.ColorType

class EditImageAction(
    private val activity: EditImageActivity,
    private val action: Int
) : () -> Any {
    private fun createRequestOptions(): BaseRequestOptions<*> {
        return if (action == 0) {
            // overrideOf with a single size sets both the target width and height to the screen
            // width in pixels.
            RequestOptions.overrideOf(activity.resources.displayMetrics.widthPixels)
        } else {
            RequestOptions.overrideOf(activity.resources.displayMetrics.widthPixels)
        }
    }

    private fun performAction() {
        when (action) {
            1 -> activity.requestCameraPermission()
            2 -> activity.showColorPicker(ColorType.BACKGROUND)
            // Code 3 clears the background: it stores a fully transparent colour and the COLOR
            // type, and applies a transparent colour filter.
            3 -> {
                activity.currentBgColor = "#00FFFFFF"
                activity.currentBgType = BackgroundType.COLOR
                activity.mBinding.ivBackground.setColorFilter(Color.TRANSPARENT)
                // Resource id 0 removes the current drawable from the image view.
                activity.mBinding.ivBackground.setImageResource(0)
            }
            4 -> activity.showColorPicker(ColorType.BRUSH)
            // Code 6 reuses the save button's click handler; any code not matched here, such as 7,
            // finishes the activity.
            6 -> activity.mBinding.btnSave.performClick()
            else -> activity.finish()
        }
    }

    // Actions 0 and 5 build request options; every other action runs on the activity.
    override fun invoke(): Any {
        return when (action) {
            0, 5 -> createRequestOptions()
            else -> {
                performAction()
                Unit
            }
        }
    }
}
