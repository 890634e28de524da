/*
 * Serves as the activity-result callback for image picking, which it forwards to
 * TemplateActivity.onPickImageResult, and as the OK listener of the wheel color picker. On OK it
 * writes the color into the activity's shared addTextProperties for whichever part
 * currentColorTextTool selects: the text, the label background or the border. It then builds a new
 * TextStickerCustom from those properties and swaps it into the text sticker view. The dialog is
 * dismissed in every case, even when no text sticker is selected.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.content.DialogInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom

class TextColorPickerListener(private val activity: TemplateActivity) : ActivityResultCallback<ActivityResult>, ColorPickerClickListener {
    override fun onActivityResult(result: ActivityResult) {
        TemplateActivity.onPickImageResult(activity, result)
    }

    /**
     * Wheel colors pass -1 where TextStyleChangeHandler passes the position picked in the preset
     * list.
     */
    override fun onClick(dialog: DialogInterface?, color: Int, allColor: Array<out Int>?) {
        if (activity.currentTextSticker is TextStickerCustom){
            when(activity.currentColorTextTool){
                ColorTextTool.TEXT -> {
                    this.activity.addTextProperties?.setTextColor(color, -1)
                    // Style lives in addTextProperties, so the change shows only after a sticker
                    // rebuilt from them replaces the current one.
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
                    // A label color also switches the background on before the color is set.
                    this.activity.addTextProperties?.setShowBackground(true)
                    this.activity.addTextProperties?.setBackgroundColor(color, -1)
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
                    this.activity.addTextProperties?.setColorBorder(
                        color,
                        -1
                    )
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
        // Reached for every tool and even when no text sticker is selected, so the dialog always
        // closes after OK.
        dialog!!.dismiss()
    }
}
