package com.minebex.collagemaker.aiphoto.ui.component.filter.adjust

import android.content.Context
import android.graphics.Bitmap

import org.wysaid.nativePort.CGEImageHandler

object AdjustUtils {
    /**
     * Applies the one adjustment config, at its current value, to bitmap and returns the result
     * as a new bitmap; bitmap itself is left as it was. Asset images a rule names (such as the
     * grain texture) come through the load-image callback the screen has set.
     */
    fun finalAdjustFilter(context: Context, config: AdjustConfig, bitmap: Bitmap): Bitmap {
        val handler = CGEImageHandler()
        handler.initWithBitmap(bitmap)
        handler.setFilterWithConfig(config.getCommand(), true, true)
        return handler.resultBitmap
    }
}
