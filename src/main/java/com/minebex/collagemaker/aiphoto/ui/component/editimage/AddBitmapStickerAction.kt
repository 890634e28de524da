/*
 * Wraps a picked bitmap in an image sticker, adds it to the edit screen's sticker container and
 * then turns brush drawing mode off on the draw view.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableType
import kotlin.random.Random

class AddBitmapStickerAction(
    private val activity: EditImageActivity
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val drawableSticker = DrawableSticker(
            BitmapDrawable(activity.resources, bitmap)
        ).apply {
            type = DrawableType.IMAGE
            // The id is a random value from 0 up to but not including 30000.
            id = Random.nextLong(30000L)
        }

        activity.mBinding.stickerContainer.addSticker(drawableSticker)
        activity.mBinding.drawView.setBrushDrawingMode(false)
    }
}
