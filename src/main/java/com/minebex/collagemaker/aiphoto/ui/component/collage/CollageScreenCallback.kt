/*
 * Applies the collage screen's picker selections to activity state and views, with kind, fixed at
 * construction, choosing the branch: 0 applies a font to the current text sticker, 1 a text, label
 * or border color chosen by currentColorTextTool, 2 a background color, 5 the puzzle border color,
 * 3 and 4 a gradient or custom background drawable, and any other kind a frame. Text changes are
 * written into addTextProperties and shown by passing a TextStickerCustom rebuilt from them to
 * textStickerView.replace. Each branch casts p1 and p2 to the types it expects, so other argument
 * types raise a ClassCastException.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.models.FontModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind selects which selection callback of the collage screen this instance handles
internal class CollageScreenCallback(
    private val activity: CollageScreenActivity,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val fontModel = p1 as FontModel
                val position = p2 as Int
                // A font pick is ignored unless the current sticker is a TextStickerCustom; the
                // font path goes to setFontName together with its list position.
                if (activity.currentTextSticker != null && activity.currentTextSticker is TextStickerCustom) {
                    activity.addTextProperties?.setFontName(fontModel.fontPath, position)
                    (activity.mBinding as ActivityCollageBinding).textStickerView.replace(
                        TextStickerCustom(
                            activity,
                            activity.addTextProperties,
                            activity.widthScreen,
                            activity.heightScreen
                        )
                    )
                }
            }

            1, 2, 5 -> {
                // applyColorSelection takes the index first, so p2 and p1 are swapped here;
                // callers still pass the color string as p1 and its index as p2.
                applyColorSelection(p2 as Int, p1 as String)
            }

            3, 4 -> {
                // For backgrounds, p1 is a drawable resource id and p2 its list position.
                applyBackgroundSelection(p1 as Int, p2 as Int)
            }

            else -> {
                // Every kind outside 0 to 5 is treated as a frame pick.
                val frameModel = p1 as FrameModel
                val position = p2 as Int
                val filePath = BuildConfig.fileHost("https://assets.example") + frameModel.filePath
                // The frame path is appended to the host from BuildConfig.fileHost; a non-null
                // result from getPathFolderIfExist lets the frame be added at once through
                // currentFrameIndex and addFrame.
                if (AppUtils.getPathFolderIfExist(filePath, activity) != null) {
                    activity.currentFrameIndex = position
                    activity.addFrame()
                } else {
                    // Otherwise the pick and its position are queued while holding the queueFrame
                    // monitor, and a FrameQueueLoader is launched on the IO dispatcher, one launch
                    // per uncached pick.
                    synchronized(activity.queueFrame) { activity.queueFrame.add(Pair(frameModel, position)) }
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        FrameQueueLoader(activity).load()
                    }
                }
            }
        }
    }

    private fun applyColorSelection(
        colorIndex: Int,
        colorValue: String
    ) {
        when (kind) {
            // Colors change only when a TextStickerCustom is current; currentColorTextTool picks
            // which property is set and which index field records the pick, and other tool values
            // hit the empty else and change nothing.
            1 -> {
                if (activity.currentTextSticker is TextStickerCustom) {
                    when (activity.currentColorTextTool) {
                        ColorTextTool.TEXT -> {
                            if (activity.currentTextSticker != null) {
                                activity.textColorIndex = colorIndex
                                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and
                                // throws IllegalArgumentException for anything else, so colorValue
                                // must be in such a form.
                                activity.addTextProperties?.setTextColor(Color.parseColor(colorValue), colorIndex)
                                (activity.mBinding as ActivityCollageBinding).textStickerView.replace(
                                    TextStickerCustom(
                                        activity,
                                        activity.addTextProperties,
                                        activity.widthScreen,
                                        activity.heightScreen
                                    )
                                )
                            }
                        }

                        ColorTextTool.LABEL -> {
                            if (activity.currentTextSticker != null) {
                                activity.labelColorIndex = colorIndex
                                // setShowBackground(true) is called before the color, so the label
                                // background is switched on whenever a label color is picked.
                                activity.addTextProperties?.setShowBackground(true)
                                activity.addTextProperties?.setBackgroundColor(Color.parseColor(colorValue), colorIndex)
                                (activity.mBinding as ActivityCollageBinding).textStickerView.replace(
                                    TextStickerCustom(
                                        activity,
                                        activity.addTextProperties,
                                        activity.widthScreen,
                                        activity.heightScreen
                                    )
                                )
                            }
                        }

                        ColorTextTool.BORDER -> {
                            if (activity.currentTextSticker != null) {
                                // Border picks record borderColorIndex and go through
                                // setColorBorder, then rebuild the sticker like the other tools.
                                activity.borderColorIndex = colorIndex
                                activity.addTextProperties?.setColorBorder(Color.parseColor(colorValue), colorIndex)
                                (activity.mBinding as ActivityCollageBinding).textStickerView.replace(
                                    TextStickerCustom(
                                        activity,
                                        activity.addTextProperties,
                                        activity.widthScreen,
                                        activity.heightScreen
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }

            2 -> {
                activity.currentBgType = BackgroundType.COLOR
                // The color is set as the view's background; setImageResource(0) then clears any
                // gradient or custom image that would cover it.
                activity.currentBgColor = colorValue
                (activity.mBinding as ActivityCollageBinding).ivBackground.setBackgroundColor(Color.parseColor(colorValue))
                (activity.mBinding as ActivityCollageBinding).ivBackground.setImageResource(0)
                // Only the color adapter is passed; the other three adapter slots are null.
                activity.resetIndexTypeBackground(null, activity.backgroundColorAdapter, null, null)
            }

            else -> {
                // Only kind 5 reaches this branch; it keeps the color string and sets it on the
                // puzzle's border lines.
                activity.currentBorderColor = colorValue
                (activity.mBinding as ActivityCollageBinding).puzzleView.setBorderLineColor(Color.parseColor(colorValue))
                // Give the border a visible width when a color is picked while it is hidden
                if (activity.widthBorder == 0f) {
                    // Example: with widthBorder at 0f a pick sets 5f and moves sbBorderSize to 5;
                    // a non-zero width is left as is.
                    activity.widthBorder = 5f
                    (activity.mBinding as ActivityCollageBinding).layoutLayout.sbBorderSize.setProgress(activity.widthBorder.toInt())
                }
            }
        }
    }

    private fun applyBackgroundSelection(
        drawableRes: Int,
        position: Int
    ) {
        when (kind) {
            3 -> {
                // Both branches record the list position, show the drawable in ivBackground and
                // set currentBgType after resetIndexTypeBackground; a background color set by an
                // earlier color pick stays behind the image.
                activity.currentPositionGradient = position
                (activity.mBinding as ActivityCollageBinding).ivBackground.setImageResource(drawableRes)
                activity.resetIndexTypeBackground(null, null, activity.gradientAdapter, null)
                activity.currentBgType = BackgroundType.GRADIENT
            }

            else -> {
                // Kind 4 mirrors the gradient branch with the custom position, adapter and type.
                activity.currentPositionCustom = position
                (activity.mBinding as ActivityCollageBinding).ivBackground.setImageResource(drawableRes)
                activity.resetIndexTypeBackground(null, null, null, activity.bgCustomAdapter)
                activity.currentBgType = BackgroundType.CUSTOM
            }
        }
    }
}
