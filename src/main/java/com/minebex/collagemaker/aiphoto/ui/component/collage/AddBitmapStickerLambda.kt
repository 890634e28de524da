/*
 * Wraps a bitmap handed to it as an image-type drawable sticker, adds it to the activity's sticker
 * container and turns brush drawing off on the draw view.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableType

import kotlin.random.Random

class AddBitmapStickerLambda(
    private val activity: CollageScreenActivity
) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {
        val sticker = DrawableSticker(BitmapDrawable(activity.resources, bitmap))
        sticker.setType(DrawableType.IMAGE)
        // The id is drawn from 0 to 29999.
        sticker.setId(Random.Default.nextLong(30000))
        activity.mBinding.stickerContainer.addSticker(sticker)
        activity.mBinding.drawView.setBrushDrawingMode(false)
    }
}
