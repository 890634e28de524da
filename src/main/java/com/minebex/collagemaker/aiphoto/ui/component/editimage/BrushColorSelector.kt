/*
 * Parses the picked ColorDraw's colorCode string with Color.parseColor and sets it as the draw
 * view's brush color; any other argument type fails the cast.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Color
import com.minebex.collagemaker.aiphoto.ui.component.draw.ColorBrush

class BrushColorSelector(private val activity: EditImageActivity) : Function1<Any?, Any?> {
   override fun invoke(colorDraw: Any?): Any? {
      val color = colorDraw as ColorBrush.ColorDraw
      activity.mBinding.drawView.setBrushColor(Color.parseColor(color.colorCode))
      return Unit
   }
}
