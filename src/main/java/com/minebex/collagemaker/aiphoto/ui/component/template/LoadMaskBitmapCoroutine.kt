/*
 * Asks Glide for the template's mask as a bitmap, sized to the template's dimensions times the
 * width and height scales, and returns the pending future without waiting for the load.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import android.graphics.Bitmap
import com.minebex.collagemaker.aiphoto.models.ItemTemplate

class LoadMaskBitmapCoroutine(
    private val activity: TemplateActivity,
    private val template: ItemTemplate,
    private val widthScale : Float,
    private val heightScale : Float
) {
    suspend fun load(): FutureTarget<Bitmap> {
        return Glide.with(activity)
            .asBitmap()
            .load(template.mask)
            .override((template.width * widthScale).toInt(), (template.height * heightScale).toInt())
            .submit()
    }
}
