package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import com.minebex.collagemaker.aiphoto.ui.component.crop.CropDialogFragment

/**
 * Receives the cropped bitmap for the piece at activity.currentIndexImage.
 */
class CropSuccessListener(private val activity: CollageScreenActivity) :
    CropDialogFragment.OnCropListener {

    override fun onCropSuccess(bitmap: Bitmap?) {
        // A null result leaves the collage unchanged.
        if (bitmap != null) {
            // The old bitmap is read first so the view model can swap it for the cropped one.
            val oldBitmap = activity.pieces[activity.currentIndexImage]
            activity.pieces[activity.currentIndexImage] = bitmap
            activity.mBinding.puzzleView.replace(bitmap, "")
            activity.viewModel.updateOriginalBitmap(activity.pieces)
            activity.viewModel.replaceBimap(oldBitmap, bitmap)
        }
    }
}
