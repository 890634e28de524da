/*
 * Applies font and preset color choices from the text style lists to the text sticker being
 * edited. Action 0 reads its two arguments as a FontModel and a list position; any other action
 * reads them as a color string and a list position. In both cases the change is written into the
 * activity's shared addTextProperties, and a new TextStickerCustom built from them replaces the
 * current sticker in the text sticker view. Nothing changes unless currentTextSticker is a
 * TextStickerCustom.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.graphics.Color
import com.minebex.collagemaker.aiphoto.models.FontModel
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom

class TextStyleChangeHandler(
    val activity: TemplateActivity,
    val action: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?) {
        when (action) {
            //Font change
            0 -> {
                val fontModel = param1 as FontModel
                // The position may arrive as any Number and is narrowed with toInt, so a Long 3
                // becomes 3.
                val positionSelected = (param2 as Number).toInt()
                // The is check alone already rejects null; the null test adds nothing.
                if (activity.currentTextSticker != null && activity.currentTextSticker is TextStickerCustom) {
                    activity.addTextProperties?.setFontName(
                        fontModel.fontPath,
                        positionSelected
                    )
                    activity.mBinding.textStickerView.replace(TextStickerCustom(
                        activity,
                        activity.addTextProperties,
                        activity.widthScreen,
                        activity.heightScreen
                    ))
                }
            }

            // Color change
            else -> {
                // colorSelected must be a string Color.parseColor accepts, such as "#FF0000"; any
                // other string makes it throw IllegalArgumentException.
                val colorSelected = param1 as String
                val positionSelected = (param2 as Number).toInt()
                if (activity.currentTextSticker is TextStickerCustom) {
                    // currentColorTextTool picks the part that takes the color. Tools other than
                    // TEXT, LABEL and BORDER leave everything unchanged.
                    when(activity.currentColorTextTool){
                        ColorTextTool.TEXT->{
                            if (activity.currentTextSticker != null) {
                                // Each part keeps its own chosen position on the activity
                                // (textColorIndex, labelColorIndex, borderColorIndex). That
                                // position is also passed into the properties with the parsed
                                // color.
                                activity.textColorIndex = positionSelected
                                activity.addTextProperties?.setTextColor(
                                    Color.parseColor(colorSelected),
                                    positionSelected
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
                        }
                        ColorTextTool.LABEL->{
                            if (activity.currentTextSticker != null) {
                                activity.labelColorIndex = positionSelected
                                // As with the wheel picker, a label color switches the background
                                // on before the color is set.
                                activity.addTextProperties?.setShowBackground(true)
                                activity.addTextProperties?.setBackgroundColor(
                                    Color.parseColor(colorSelected),
                                    positionSelected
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
                        }
                        ColorTextTool.BORDER->{
                            if (activity.currentTextSticker != null) {
                                // The border path works like the text and label paths but stores
                                // the position in borderColorIndex.
                                activity.borderColorIndex = positionSelected
                                activity.addTextProperties?.setColorBorder(
                                    Color.parseColor(colorSelected),
                                    positionSelected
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
                        }
                        else->{}
                    }

                }
            }
        }
    }
}
