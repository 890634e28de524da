/*
 * Hosts the camera screen: it configures CameraView, reads the selection mode and the prior photo
 * count from the launching intent, and wires each button to a CameraClickHandler code. Captures
 * flow through CameraEventListener into listBitmap. The done button asks the view model to save
 * them, and the observed list of saved paths goes to handler 4, which finishes the activity with a
 * result.
 */
package com.minebex.collagemaker.aiphoto.ui.component.camera

import android.graphics.Bitmap
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.size.SizeSelectors
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ActivityCameraBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraSreenActivity : Hilt_CameraSreenActivity<ActivityCameraBinding>() {
    val TAG = "CameraSreenActivity"

    val viewModel: CameraViewModel by viewModels()
    /**
     * Bitmaps captured in this session. They are recycled in onDestroy once the save has posted
     * its paths, so nothing may use them afterwards.
     */
    var listBitmap = arrayListOf<Bitmap>()

    /**
     * Counts photos already chosen before this screen, read from EXTRA_TOTAL_IMAGE with 0 as the
     * default, and is added to listBitmap.size when checking the limit of 10.
     */
    var currentTotalImage = 0
    var isSelectOnePhoto = false
    var isSelectSticker = false

    override fun getLayoutActivity() = R.layout.activity_camera

    private fun initCamera() {
        // Binding to the activity lifecycle lets CameraView open and close the camera along with
        // it.
        mBinding.cameraView.setLifecycleOwner(this)
        mBinding.cameraView.setPictureSize(SizeSelectors.smallest())
        // Frames are received but not analysed
        mBinding.cameraView.addFrameProcessor { }
        mBinding.cameraView.setFlash(Flash.OFF)
        mBinding.cameraView.addCameraListener(CameraEventListener(this))

    }

    override fun initViews() {
        super.initViews()
        initCamera()
        currentTotalImage = intent.getIntExtra("EXTRA_TOTAL_IMAGE", 0)
        isSelectOnePhoto = intent.getBooleanExtra("IS_PICK_ONE_PHOTO_CAMERA", false)
        isSelectSticker = intent.getBooleanExtra("EXTRA_CAMERA_STICKER", false)
        mBinding.ivCapture.click(CameraClickHandler(this, 0))
        mBinding.ivClose.click(CameraClickHandler(this, 1))
        mBinding.ivFlash.click(CameraClickHandler(this, 2))
        mBinding.ivDone.click(CameraClickHandler(this, 3))
        val onFilesSaved = CameraClickHandler(this, 4)
        viewModel.stateSaveFileLiveData.observe(this, Observer<ArrayList<String>> { onFilesSaved(it) })
    }

    override fun onDestroy() {
        // Bitmaps are recycled only when a save result exists; closing without saving leaves them
        // to the garbage collector.
        if (viewModel.stateSaveFileLiveData.value != null) {
            listBitmap.forEach {
                it.recycle()
            }
        }
        super.onDestroy()
    }
}
