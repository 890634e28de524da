/*
 * Receives CameraView callbacks for the camera screen, logging most of them and turning each
 * captured picture into a bitmap stored on the activity. Picture handling sits in a companion
 * function that takes the activity explicitly, so it needs no listener instance. That function
 * updates listBitmap together with the thumbnail, counter and done button, and the click handler's
 * done action later relies on that list.
 */
package com.minebex.collagemaker.aiphoto.ui.component.camera

import android.graphics.Bitmap
import android.graphics.PointF
import android.util.Log
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class CameraEventListener(private val activity: CameraSreenActivity) :
    CameraListener() {
    override fun onCameraError(exception: CameraException) {
        super.onCameraError(exception)
        Log.d(activity.TAG, "onCameraError: ")
    }

    override fun onCameraOpened(options: CameraOptions) {
        Log.d(activity.TAG, "onCameraOpened: ")
    }

    override fun onExposureCorrectionChanged(
        newValue: Float,
        bounds: FloatArray,
        fingers: Array<out PointF>?
    ) {
        super.onExposureCorrectionChanged(newValue, bounds, fingers)
        Log.d(activity.TAG, "onExposureCorrectionChanged: ")
    }

    override fun onOrientationChanged(orientation: Int) {
        super.onOrientationChanged(orientation)
        Log.d(activity.TAG, "onOrientationChanged: ")
    }

    override fun onPictureTaken(result: PictureResult) {
        super.onPictureTaken(result)
        // Decoding runs asynchronously and calls back with null when it fails, in which case
        // handlePictureTaken does nothing.
        result.toBitmap {
            handlePictureTaken(activity, it)
        }
    }

    companion object {
        fun handlePictureTaken(activity: CameraSreenActivity, bitmap: Bitmap?) {
            if (bitmap != null) {
                // Single-result modes replace the list, so it never holds more than one bitmap and
                // the counter stays hidden.
                if (activity.isSelectOnePhoto || activity.isSelectSticker) {
                    activity.listBitmap.clear()
                    activity.listBitmap.add(bitmap)
                    activity.mBinding.ivThumb.setImageBitmap(bitmap)
                    activity.mBinding.tvTotalImage.goneView()
                    activity.mBinding.ivDone.visibleView()
                } else if (
                    activity.currentTotalImage + activity.listBitmap.size < 10
                ) {
                    activity.listBitmap.add(bitmap)
                    activity.mBinding.ivThumb.setImageBitmap(bitmap)
                    activity.mBinding.tvTotalImage.visibleView()
                    // The counter shows only photos captured in this session, not the earlier
                    // total.
                    activity.mBinding.tvTotalImage.text = activity.listBitmap.size.toString()
                    activity.mBinding.ivDone.visibleView()
                }
            }

        }
    }


    override fun onVideoRecordingEnd() {
        super.onVideoRecordingEnd()
        Log.d(activity.TAG, "onVideoRecordingEnd: ")
    }

    override fun onVideoRecordingStart() {
        super.onVideoRecordingStart()
    }

    override fun onVideoTaken(result: VideoResult) {
        super.onVideoTaken(result)
    }

    override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<out PointF>?) {
        super.onZoomChanged(newValue, bounds, fingers)
        Log.d(activity.TAG, "onZoomChanged: ")
    }
}
