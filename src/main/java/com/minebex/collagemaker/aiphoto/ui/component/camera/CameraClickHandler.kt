/*
 * Routes each camera screen action through one callable chosen by an integer code: 0 captures, 1
 * closes, 2 toggles flash, 3 starts saving, and any other code returns saved paths as the activity
 * result. The generic invoke casts its argument to a View for codes 0 to 3 and to a list of paths
 * otherwise, then calls the matching overload. All state lives on the activity, so the handlers
 * read and change its binding, bitmap list and mode flags directly.
 */
package com.minebex.collagemaker.aiphoto.ui.component.camera

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.controls.Flash
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ui.bases.ext.showToastByString
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class CameraClickHandler(val activity: CameraSreenActivity, val action: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (action) {
            0, 1, 2, 3 -> {
                invoke(any as View)
            }
            else -> {
                invoke(any as ArrayList<String>)
            }
        }
    }
    
    operator fun invoke(view: View) {
        when (action) {
            0 -> {
                // Taps are ignored while a capture is still running, so rapid taps cannot start a
                // second snapshot.
                if (!activity.mBinding.cameraView.isTakingPicture) {
                    if (activity.isSelectOnePhoto) {
                        activity.mBinding.cameraView.takePictureSnapshot()
                    } else if (activity.currentTotalImage + activity.listBitmap.size < 10) {
                        activity.mBinding.cameraView.takePictureSnapshot()
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.limit_image_select),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                // Any mode other than OFF, not only TORCH, switches back to OFF.
                if (activity.mBinding.cameraView.flash == Flash.OFF) {
                    activity.mBinding.cameraView.setFlash(Flash.TORCH)
                    activity.mBinding.ivFlash.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_flash
                        )
                    )
                } else {
                    activity.mBinding.cameraView.setFlash(Flash.OFF)
                    activity.mBinding.ivFlash.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_no_flash
                        )
                    )
                }
            }
            else -> {
                if (activity.listBitmap.isNotEmpty()) {
                    activity.mBinding.layoutLoading.visibleView()
                    activity.viewModel.saveFileToInternal(activity, activity.listBitmap)
                } else {
                    activity.showToastByString("Please take photo first!")
                }
            }
        }
    }

    operator fun invoke(paths: ArrayList<String>) {
        val intent = Intent()
        when {
            // Sticker mode returns only the first saved path as a single string; the other modes
            // return the whole list.
            activity.isSelectSticker -> {
                intent.putExtra("PATH_RESULT", paths[0])
            }
            else -> {
                intent.putExtra("EXTRA_LIST_IMAGE_CAMERA", paths)
            }

        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
