/*
 * Holds one optional bitmap, null by default, as an immutable value.
 */
package com.minebex.collagemaker.aiphoto.widget.memento.state

import android.graphics.Bitmap

data class BrushState(
    val drawBitmap: Bitmap? = null
)
