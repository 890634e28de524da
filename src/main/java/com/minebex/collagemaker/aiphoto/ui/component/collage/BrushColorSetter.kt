/*
 * Acts as a color-pick callback that sets the draw view's brush color, parsing the color code with
 * Color.parseColor, which throws IllegalArgumentException on an unrecognized string.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Color

import com.minebex.collagemaker.aiphoto.ui.component.draw.ColorBrush

class BrushColorSetter constructor(private val activity: CollageScreenActivity) : Function1<ColorBrush.ColorDraw, Unit> {
    override fun invoke(colorDraw: ColorBrush.ColorDraw) {
        activity.mBinding.run {
            drawView.setBrushColor(Color.parseColor(colorDraw.colorCode))
        }
    }
}
