/*
 * Callback that receives the clicked view together with the touch event that triggered it.
 */
package com.minebex.collagemaker.aiphoto.ui.bases.ext

import android.view.MotionEvent
import android.view.View

interface OnCustomClickListener {
    fun onCustomClick(view: View, event: MotionEvent)
}
