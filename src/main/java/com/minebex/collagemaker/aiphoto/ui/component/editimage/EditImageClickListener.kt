/*
 * Routes permission, activity-result and color-picker callbacks to EditImageActivity, picking the
 * handler from the kind number fixed at construction. Because the class implements all four
 * interfaces, separate instances can be registered in different places, each with its own kind.
 * Activity results go to the camera handler for kind 2 and to the image-pick handler otherwise.
 * Colors go to onColorPicked for kind 4 and otherwise recolor the current text sticker. Both
 * permission callbacks ignore kind and always forward to the activity.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.content.DialogInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionResult
import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionsDoNotAskAgain
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom

/**
 * Every kind other than 2 and 4 falls into the default branches. For example, kind 3 treats an
 * activity result as a picked image and a picked color as a text-sticker color.
 */
class EditImageClickListener(
    private val activity: EditImageActivity,
    private val kind: Int
) : OnPermissionsDoNotAskAgain,
    OnPermissionResult,
    ActivityResultCallback<ActivityResult>,
    ColorPickerClickListener {
    /**
     * Passes both the permission list and the callback to the activity, so the activity's
     * rationale decides whether the request goes on.
     */
    override fun onDoNotAskAgain(permissions: MutableList<String>, callback: OnUserResultCallback) {
        activity.showCameraRationale(permissions, callback)
    }


    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            2 -> activity.onCameraResult(result)
            else -> activity.onPickImageResult(result)
        }
    }

    override fun onClick(dialogInterface: DialogInterface?, lastSelectedColor: Int, allColors: Array<out Int?>?) {
        when(kind){
            4 -> activity.onColorPicked(dialogInterface,lastSelectedColor,allColors)
            else -> {if (activity.currentTextSticker is TextStickerCustom) {
                when (activity.currentColorTextTool) {
                    ColorTextTool.TEXT -> {
                        // Each tool changes the shared addTextProperties and then replaces the
                        // sticker with a new one built from them. If addTextProperties is null,
                        // the setters are skipped through ?. but the replace still runs.
                        activity.addTextProperties?.setTextColor(lastSelectedColor, -1)
                        activity.mBinding.textStickerView.replace(
                            TextStickerCustom(
                                activity,
                                activity.addTextProperties,
                                activity.widthScreen,
                                activity.heightScreen
                            )
                        )
                    }

                    ColorTextTool.LABEL -> {
                        // A label color is always applied together with turning the background on.
                        activity.addTextProperties?.setShowBackground(true)
                        activity.addTextProperties?.setBackgroundColor(lastSelectedColor, -1)
                        activity.mBinding.textStickerView.replace(
                            TextStickerCustom(
                                activity,
                                activity.addTextProperties,
                                activity.widthScreen,
                                activity.heightScreen
                            )
                        )
                    }

                    ColorTextTool.BORDER -> {
                        activity.addTextProperties?.setColorBorder(lastSelectedColor, -1)
                        activity.mBinding.textStickerView.replace(
                            TextStickerCustom(
                                activity,
                                activity.addTextProperties,
                                activity.widthScreen,
                                activity.heightScreen
                            )
                        )
                    }

                    else -> {}
                }
            }
                // Dismissal runs for every kind except 4, even when no tool matched. With kind 4,
                // closing the dialog is left to onColorPicked.
                dialogInterface?.dismiss()}
        }
    }

    /**
     * Forwards the camera permission outcome unchanged, whatever the kind.
     */
    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        activity.onCameraPermissionResult(allGranted, grantedList, deniedList)
    }
}
