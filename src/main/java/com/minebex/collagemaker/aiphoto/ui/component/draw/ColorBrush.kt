/*
 * Items of the draw color row: a picker entry, or a swatch that holds a color code string.
 */
package com.minebex.collagemaker.aiphoto.ui.component.draw

sealed class ColorBrush {
    class ColorPick: ColorBrush()
    data class ColorDraw(val colorCode: String): ColorBrush()
}
