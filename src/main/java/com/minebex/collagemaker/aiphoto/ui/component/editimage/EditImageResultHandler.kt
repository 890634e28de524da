/*
 * Puts a returned bitmap on the edit screen according to resultKey, either as a new sticker or as
 * the blurred background image.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker

import kotlin.random.Random

class EditImageResultHandler(val activity: EditImageActivity, val resultKey: String) : (Bitmap) -> Unit {
    override fun invoke(p1: Bitmap) {
        val bitmap = p1
        // Keys other than these two are ignored.
        when (resultKey) {
            "RESULT_STICKER" -> {
                activity.mBinding.stickerContainer.setLocked(false)
                val drawable = BitmapDrawable(activity.resources, bitmap)
                val sticker: Sticker = DrawableSticker(drawable)
                // Random.nextLong(30000) gives ids from 0 to 29999.
                sticker.id = Random.nextLong(30000)
                activity.mBinding.stickerContainer.addSticker(sticker)
            }
            "RESULT_BACKGROUND" -> {
                // The bitmap is stored in bitmapBlurBackground, and the current blur value is
                // applied again after setImageBitmap.
                activity.bitmapBlurBackground = bitmap
                activity.mBinding.ivBackground.setImageBitmap(activity.bitmapBlurBackground)
                activity.mBinding.ivBackground.setBlur(activity.currentValueBlur)
            }
        }
    }

}
