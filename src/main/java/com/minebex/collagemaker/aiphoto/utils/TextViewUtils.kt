package com.minebex.collagemaker.aiphoto.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object TextViewUtils {
    /**
     * Paints the text with a left-to-right gradient through colors, spread over the width of the
     * text as drawn now; beyond it the end colours hold.
     */
    fun change(textView: TextView, colors: IntArray) {
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
        textView.invalidate()
    }
}
