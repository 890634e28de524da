/*
 * Maps an integer kind, fixed at construction, to one action on the collage screen. Kind 0 returns
 * Glide request options sized to the screen width. Every other kind runs a side effect and returns
 * Unit, so callers must expect either result.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.bumptech.glide.request.RequestOptions
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.utils.ColorType

class CollageActionLambda(
    private val activity: CollageScreenActivity,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val width = activity.resources.displayMetrics.widthPixels
            // overrideOf with one value uses it for both width and height, so a 1080 px wide
            // screen gives 1080×1080.
            RequestOptions.overrideOf(width)
        }
        else -> {
            runAction()
            Unit
        }
    }

    private fun runAction() {
        when (kind) {
            1 -> {
                activity.requestCameraPermission()
            }

            2 -> {
                activity.showColorPicker(ColorType.BACKGROUND)
            }

            3 -> {
                // A fully transparent color, with the image and its filter cleared and the type
                // set back to COLOR.
                activity.currentBgColor = "#00FFFFFF"
                activity.mBinding.ivBackground.setColorFilter(0)
                activity.mBinding.ivBackground.setImageResource(0)
                activity.currentBgType = BackgroundType.COLOR
            }

            4 -> {
                activity.showColorPicker(ColorType.BORDER)
            }

            5 -> {
                activity.currentBorderColor = "#00000000"
                activity.mBinding.layoutLayout.sbBorderSize.progress = 0
                activity.mBinding.puzzleView.setBorderLineColor(0)
            }

            6 -> {
                activity.showColorPicker(ColorType.BRUSH)
            }

            7 -> {
                activity.mBinding.btnSave.performClick()
            }

            else -> {
                // Reached by any kind outside 0 to 7, negatives included, and closes the screen.
                activity.finish()
            }
        }
    }
}
