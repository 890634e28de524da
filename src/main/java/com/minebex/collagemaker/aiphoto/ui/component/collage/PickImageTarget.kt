/*
 * Receives a bitmap loaded by Glide and applies it to the collage screen according to the type
 * string: as the blurred background, as a new sticker, or as a replacement for the selected photo.
 * Any other type leaves the screen unchanged, and clearing the load does nothing.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import kotlin.random.Random

class PickImageTarget(
    private val activity: CollageScreenActivity,
    private val type: String
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Once the activity is finishing or destroyed its views may be gone, so the bitmap is
        // dropped.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The request type decides what the loaded bitmap is used for
            when (type) {
                "RESULT_BACKGROUND" -> {
                    activity.bitmapBlurBackground = resource
                    // The background colour is cleared so only the blurred image shows, and the
                    // recorded background type becomes BLUR.
                    activity.mBinding.ivBackground.setBackgroundColor(Color.TRANSPARENT)
                    activity.mBinding.ivBackground.setImageBitmap(activity.bitmapBlurBackground)
                    activity.mBinding.ivBackground.setBlur(activity.currentValueBlur)
                    activity.imageSelectAdapter?.setCurrentPosition(-1)
                    activity.currentBgType = BackgroundType.BLUR
                }
                "RESULT_STICKER" -> {
                    activity.mBinding.stickerContainer.setLocked(false)
                    val sticker: Sticker = DrawableSticker(BitmapDrawable(activity.resources, resource))
                    // Ids fall in the range 0 until 30000.
                    sticker.id = Random.nextLong(30000L)
                    activity.mBinding.stickerContainer.addSticker(sticker)
                }
                "RESULT_REPLACE" -> {
                    // The previous bitmap is kept so the view model can swap it for the new one.
                    // Areas beyond the photos repeat them, so the photo's index is taken modulo
                    // the photo count.
                    val index = activity.currentIndexImage % activity.pieces.size
                    // With 3 photos and currentIndexImage 4, index is 4 % 3 = 1, so the second
                    // photo is replaced.
                    val replaceBitmap = activity.pieces[index]
                    activity.pieces[index] = resource

                    activity.mBinding.puzzleView.replace(resource, "")
                    // The whole list is passed after the swap, so the view model sees the new
                    // photo in place.
                    activity.viewModel.updateOriginalBitmap(activity.pieces)
                    activity.viewModel.replaceBimap(replaceBitmap, resource)
                }
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
