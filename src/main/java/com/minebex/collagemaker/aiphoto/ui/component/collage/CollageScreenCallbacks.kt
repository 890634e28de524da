/*
 * One object serves as activity-result callback, color-picker click listener and permission
 * listener, and an integer kind picks the branch. Activity results go to the camera handler for
 * kind 0 and to the image-pick handler otherwise. Color clicks go to the activity's own confirm
 * handler for kind 2. Any other kind recolors the current text sticker. Permission callbacks
 * forward to the activity unchanged, whatever the kind.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.content.DialogInterface

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.flask.colorpicker.builder.ColorPickerClickListener
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionResult
import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionsDoNotAskAgain
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom

class CollageScreenCallbacks(
    private val activity: CollageScreenActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult>,
    ColorPickerClickListener,
    OnPermissionsDoNotAskAgain,
    OnPermissionResult {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> activity.onCameraResult(result)
            else -> activity.onPickImageResult(result)
        }
    }

    /**
     * i is the picked color, and integers is not read in the text branch.
     */
    override fun onClick(di: DialogInterface, i: Int, integers: Array<Int>?) {
        when (kind) {
            2 -> activity.onColorPickerConfirmed(di, i, integers)
            else -> {
                // Only a TextStickerCustom is recolored. With any other sticker, the dialog is
                // just dismissed.
                if (activity.currentTextSticker is TextStickerCustom) {
                    when (activity.currentColorTextTool) {
                        ColorTextTool.TEXT -> {
                            // The color is written into the shared text properties. A fresh
                            // sticker built from them then replaces the current one so the change
                            // shows, and the two branches below follow the same pattern.
                            activity.addTextProperties?.setTextColor(i, -1)
                            activity.mBinding.textStickerView.replace(
                                TextStickerCustom(
                                    activity, activity.addTextProperties,
                                    activity.widthScreen, activity.heightScreen
                                )
                            )
                        }

                        ColorTextTool.LABEL -> {
                            activity.addTextProperties?.let {
                                // Turns the background on along with setting its color.
                                it.setShowBackground(true)
                                it.setBackgroundColor(i, -1)
                            }
                            activity.mBinding.textStickerView.replace(
                                TextStickerCustom(
                                    activity, activity.addTextProperties,
                                    activity.widthScreen, activity.heightScreen
                                )
                            )
                        }

                        ColorTextTool.BORDER -> {
                            activity.addTextProperties?.let {
                                it.setColorBorder(i, -1)
                            }
                            activity.mBinding.textStickerView.replace(
                                TextStickerCustom(
                                    activity, activity.addTextProperties,
                                    activity.widthScreen, activity.heightScreen
                                )
                            )
                        }

                        else -> Unit
                    }
                }
                // Dismissed for every tool, including an unmatched one or a non-custom sticker.
                di.dismiss()
            }
        }
    }

    override fun onDoNotAskAgain(list: MutableList<String>, callback: OnUserResultCallback) {
        activity.requestCameraPermissionCallback(list, callback)
    }

    /**
     * The granted and denied lists go to the activity's camera permission handler unchanged.
     */
    override fun onResult(
        z: Boolean,
        permissionGranted: MutableList<String>,
        permissionDenied: MutableList<String>
    ) {
        activity.onCameraPermissionResult(z, permissionGranted, permissionDenied)
    }
}
