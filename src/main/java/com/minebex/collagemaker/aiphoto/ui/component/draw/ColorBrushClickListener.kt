/*
 * Turns a tap on a color swatch into adapter calls: a ColorDraw brush chooses, highlights and
 * marks its position, and any other brush opens the color picker.
 */
package com.minebex.collagemaker.aiphoto.ui.component.draw

import android.view.View

class ColorBrushClickListener(
    private val brush: ColorBrush,
    private val adapter: DrawColorAdapter,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (brush) {
            is ColorBrush.ColorDraw -> {
                adapter.onChooseColor(brush)
                adapter.selectColor(brush.colorCode)
                adapter.setPickedPosition(position)
            }

            else -> adapter.onShowColorPicker()
        }
    }
}
