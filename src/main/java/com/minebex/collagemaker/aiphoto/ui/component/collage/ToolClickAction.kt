/*
 * Turns a tap on a collage tool into an action on CollageScreenActivity, chosen by the ordinal of
 * the tool type. The actions are: swap pieces, pick a replacement image, rotate, crop, show the
 * filter/adjust bar, or flip the handling piece. The crop dialog is created once, kept on the
 * activity and reused on later crops.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.content.Intent
import android.graphics.drawable.BitmapDrawable

import com.minebex.collagemaker.aiphoto.models.ItemCollageTool
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.component.crop.CropDialogFragment
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity

class ToolClickAction constructor(private val activity: CollageScreenActivity) : Function1<ItemCollageTool, Unit> {
    override fun invoke(tool: ItemCollageTool) {
        // branches follow the declaration order of the tool types
        when (tool.type.ordinal) {
            0 -> activity.swap()
            // The extra tells the photo picker that this launch replaces an existing image.
            1 -> Intent(activity, PhotoActivity::class.java).apply {
                putExtra("EXTRA_IS_REPLACE_IMAGE", true)
            }.let { activity.launchPickImage.launch(it) }
            // Each tap rotates by a fixed 90-degree step.
            2 -> activity.mBinding.puzzleView.rotate(90f)
            3 -> {
                // The dialog and its CropSuccessListener are created only while cropDialog is
                // null, so the listener is attached once.
                activity.cropDialog ?: apply {
                    activity.cropDialog = CropDialogFragment().also {
                        it.setListener(CropSuccessListener(activity = activity))
                    }
                }
                activity.cropDialog?.apply {
                    // The handling piece's drawable must be a BitmapDrawable, or this cast throws.
                    // The bitmap is set again on every open, so a reused dialog shows the current
                    // piece.
                    setBitmap((this@ToolClickAction.activity.mBinding.puzzleView.handlingPiece.drawable as BitmapDrawable).bitmap)
                }
                activity.cropDialog?.show(activity.supportFragmentManager, "crop_dialog")
            }
            4 -> {
                // Shows the filter-and-adjust bar with the shared visibility animation.
                activity.mBinding.barFilterAndAdjust.root.run {
                    visibleAnimation(activity)
                }
            }
            5 -> activity.mBinding.puzzleView.flipVertically()
            6 -> activity.mBinding.puzzleView.flipHorizontally()
        }
    }

}
