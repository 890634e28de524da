package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import com.minebex.collagemaker.aiphoto.ui.component.crop.CropDialogFragment

/**
 * Receives the cropped bitmap for the piece at activity.currentIndexImage.
 */
class CropSuccessListener(private val activity: CollageScreenActivity) :
    CropDialogFragment.OnCropListener {

    override fun onCropSuccess(bitmap: Bitmap?) {
        // A null result leaves the collage unchanged. The crop finishes off the main thread, and
        // the pieces are views' state, so the result is handed over on the UI thread.
        if (bitmap != null) activity.runOnUiThread {
            // Areas beyond the photos repeat them in turn, so the area's photo is its index modulo
            // the photo count. The old bitmap is read first so the view model can swap it for the
            // cropped one.
            val index = activity.currentIndexImage % activity.pieces.size
            val oldBitmap = activity.pieces[index]
            activity.pieces[index] = bitmap
            activity.mBinding.puzzleView.replace(bitmap, "")
            activity.viewModel.updateOriginalBitmap(activity.pieces)
            activity.viewModel.replaceBimap(oldBitmap, bitmap)
        }
    }
}
