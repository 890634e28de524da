package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.showToastByString
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.BackgroundCustomAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FontSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.GradientAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ImageSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.IntensityCalculator
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.utils.SharePrefUtils
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt
import com.minebex.collagemaker.aiphoto.utils.permission.dialog.DialogPermissionRationale
import com.minebex.collagemaker.aiphoto.widget.PuzzleUtils
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzleLayout
import com.minebex.collagemaker.aiphoto.widget.memento.state.StickerState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollageScreenActivity :
    BaseActivity<ActivityCollageBinding>(),
    StickerView.OnStickerOperationListener,
    UndoRedoStateListener {

    private var backgroundColorAdapter: ColorAdapter? = null
    private lateinit var currentBgColor: String
    private lateinit var currentBgType: BackgroundType
    private var gradientAdapter: GradientAdapter? = null
    private var bgCustomAdapter: BackgroundCustomAdapter? = null
    private var imageSelectAdapter: ImageSelectAdapter? = null
    private val pieces = ArrayList<Bitmap>()
    private var listPaths: List<String> = emptyList()
    private var currentIndexLayout = 0
    private var preIndexLayout = 0
    private lateinit var currentRatio: Ratio
    private var preRatio: Ratio? = null
    private var puzzleLayout: PuzzleLayout? = null
    private var fontAdapter: FontSelectAdapter? = null
    private var textColorAdapter: ColorAdapter? = null
    private var preBitmapBlurBackground: Bitmap? = null
    private lateinit var currentBorderColor: String
    private lateinit var preBorderColor: String
    private lateinit var preBgColor: String
    private var paddingValue = 0f
    private var prePaddingValue = 0f
    private var pieceRadian = 0f
    private var preCornerValue = 0f
    private var widthBorder = 0f
    private var preWidthBorder = 0f
    private var currentPositionGradient = 0
    private var prePositionGradient = 0
    private var currentPositionCustom = 0
    private var prePositionCustom = 0
    private var currentValueBlur = 0
    private var positionBlur = 0
    private var prePositionBlur = 0
    private var bitmapBlurBackground: Bitmap? = null
    private lateinit var preBgType: BackgroundType

    // Adds the photo returned by the camera screen as a sticker
    private val launcherCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // If the extra is missing, no sticker is added.
            val photoPath = result.data?.getStringExtra("PATH_RESULT")
            if (photoPath != null) {
                addImageAsSticker(photoPath)
            }
        }
    }

    // Applies the intensity matching the current position of the adjustment dial
    private val runnableAdjust = Runnable {
        // This reads the dial position and its reachable range, and the calculator turns them into
        // an intensity for the selected adjustment.
        val currentDegrees = mBinding.barFilterAndAdjust.sbAdjustmentIntensity.mCurrentDegrees
        val minReachableDegrees = mBinding.barFilterAndAdjust.sbAdjustmentIntensity.getmMinReachableDegrees()
        val maxReachableDegrees = mBinding.barFilterAndAdjust.sbAdjustmentIntensity.getmMaxReachableDegrees()
        val intensity = IntensityCalculator.calculateIntensity(currentDegrees, minReachableDegrees, maxReachableDegrees)
        viewModel.updateSelectedAdjustModeIntensity(intensity)
    }

    // ==================== Banner Ad ====================
    private fun loadBanner() {
        // Old views are cleared first, so repeated calls do not stack banner layouts.
        mBinding.frBannerAd.removeAllViews()
        val layoutBannerControl = LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null)
        mBinding.frBannerAd.addView(layoutBannerControl)
        AdsManager.loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", mBinding.frBannerAd, RemoteConfigUtils.onEnableBannerEditImage)
    }

    // ==================== Image Loading ====================
    private fun loadListImage() {
        for (path in listPaths) {
            Glide.with(this)
                .asBitmap()
                .load(path)
                .override(resources.displayMetrics.widthPixels)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A load can finish after the activity has closed, so such results are
                        // dropped rather than touching its views.
                        if (!this@CollageScreenActivity.isFinishing && !this@CollageScreenActivity.isDestroyed) {
                            pieces.add(resource)
                            // Bitmaps are added to pieces in the order their loads finish, and the
                            // puzzle is filled only once every path has produced one. A failed
                            // load never adds a piece, so the puzzle is then never filled.
                            if (pieces.size == listPaths.size) {
                                if (puzzleLayout != null) {
                                    if (listPaths.size < puzzleLayout!!.areaCount) {
                                        for (i in 0 until puzzleLayout!!.areaCount) {
                                            // With fewer photos than areas, the photos repeat in
                                            // turn. For example, 3 photos and 5 areas give pieces
                                            // 0, 1, 2, 0, 1.
                                            mBinding.puzzleView.addPiece(pieces[i % listPaths.size])
                                        }
                                    } else {
                                        mBinding.puzzleView.addPieces(pieces)
                                    }
                                }
                                mBinding.layoutLoading.goneView()
                                viewModel.initOriginalBitmap(pieces)
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    // ==================== Permissions ====================
    private fun requestCameraPermission() {
        val permissionsDsl = XXPermissionsDSL(XXPermissionsExt.with(this))
        permissionsDsl.permissions("android.permission.CAMERA")
        // When the user has chosen not to be asked again, a rationale dialog is shown and the
        // choice is passed back to the permission flow.
        permissionsDsl.onDoNotAskAgain { _, onUserResult ->
            DialogPermissionRationale(
                this,
                R.string.txt_camera_permission_needed,
                R.string.txt_camera_permission_description
            ) { isAccepted -> onUserResult.onResult(isAccepted) }.show()
        }
        permissionsDsl.onResult { allGranted, _, _ ->
            if (allGranted) {
                launchCameraForImageSource()
            } else {
                showToastByString("Can't access camera permissions!")
            }
        }
        // Nothing is requested until this call, so all the callbacks are set up first.
        permissionsDsl.xxPermissions.request()
    }

    // ==================== Reset Methods ====================
    private fun resetBackground() {
        currentBgColor = preBgColor
        bitmapBlurBackground = preBitmapBlurBackground
        positionBlur = prePositionBlur
        currentPositionGradient = prePositionGradient
        currentPositionCustom = prePositionCustom
        currentBgType = preBgType
        when (currentBgType) {
            BackgroundType.COLOR -> {
                mBinding.ivBackground.setBackgroundColor(currentBgColor.toColorInt())
                // Clearing the image lets the background colour show through.
                mBinding.ivBackground.setImageResource(0)
                resetIndexTypeBackground(colorAdapter = backgroundColorAdapter)
            }
            BackgroundType.BLUR -> {
                // A stored blur bitmap wins over the photo index. A positionBlur of -1 means no
                // photo was chosen, and then nothing is shown.
                if (bitmapBlurBackground != null) {
                    mBinding.ivBackground.setImageBitmap(bitmapBlurBackground)
                    mBinding.ivBackground.setBlur(currentValueBlur)
                } else if (positionBlur != -1) {
                    mBinding.ivBackground.setImageBitmap(pieces[positionBlur])
                    mBinding.ivBackground.setBlur(currentValueBlur)
                    imageSelectAdapter?.setCurrentPosition(positionBlur)
                    resetIndexTypeBackground(imageAdapter = imageSelectAdapter)
                }
            }
            BackgroundType.GRADIENT -> {
                // The bounds check means a stale or -1 index leaves the background unchanged
                // instead of throwing.
                if (currentPositionGradient >= 0 && currentPositionGradient < ResourceData.getListGradientColor().size) {
                    mBinding.ivBackground.setImageResource(ResourceData.getListGradientColor()[currentPositionGradient])
                    resetIndexTypeBackground(gradientAdapter = gradientAdapter)
                }
            }
            BackgroundType.CUSTOM -> {
                if (currentPositionCustom >= 0 && currentPositionCustom < ResourceData.getListBackgroundCustom().size) {
                    mBinding.ivBackground.setImageResource(ResourceData.getListBackgroundCustom()[currentPositionCustom])
                    resetIndexTypeBackground(bgCustomAdapter = bgCustomAdapter)
                }
            }
            else -> {}
        }
    }

    /**
     * The adapter passed in keeps its selection. Every other adapter that exists is set to -1, so
     * only one background group shows a selected item.
     */
    private fun resetIndexTypeBackground(
        imageAdapter: ImageSelectAdapter? = null,
        colorAdapter: ColorAdapter? = null,
        gradientAdapter: GradientAdapter? = null,
        bgCustomAdapter: BackgroundCustomAdapter? = null
    ) {
        if (imageAdapter == null) imageSelectAdapter?.setCurrentPosition(-1)
        if (colorAdapter == null) backgroundColorAdapter?.setCurrentPosition(-1)
        if (gradientAdapter == null) this.gradientAdapter?.setCurrentPosition(-1)
        if (bgCustomAdapter == null) this.bgCustomAdapter?.setCurrentPosition(-1)
    }

    private fun resetLayout() {
        currentIndexLayout = preIndexLayout
        // This restores the saved index into the layout list for the current photo count, so the
        // index only holds for the same count.
        puzzleLayout = PuzzleUtils.getPuzzleLayouts(listPaths.size)[currentIndexLayout]
        mBinding.puzzleView.puzzleLayout = puzzleLayout
        if (puzzleLayout != null) {
            if (listPaths.size < puzzleLayout!!.areaCount) {
                for (i in 0 until puzzleLayout!!.areaCount) {
                    mBinding.puzzleView.addPiece(pieces[i % listPaths.size])
                }
            } else {
                mBinding.puzzleView.addPieces(pieces)
            }
        }
        // This needs setPreEditLayout to have run first. Otherwise preRatio is null and this
        // throws, as does reading the lateinit preBorderColor below.
        currentRatio = preRatio!!
        setupRatio()
        widthBorder = preWidthBorder
        // The slider takes an Int, so the width is truncated, e.g. 2.7 becomes 2.
        mBinding.layoutLayout.sbBorderSize.setProgress(widthBorder.toInt())
        currentBorderColor = preBorderColor
        mBinding.puzzleView.setBorderLineColor(currentBorderColor.toColorInt())
        paddingValue = prePaddingValue
        mBinding.puzzleView.setPiecePadding(paddingValue)
        pieceRadian = preCornerValue
        mBinding.puzzleView.setPieceRadian(pieceRadian)
    }

    /**
     * Text settings go back to the first font, no selected colour, and a slider value of 100.
     */
    private fun resetStatePropertyText() {
        fontAdapter?.setCurrentPosition(0)
        textColorAdapter?.setCurrentPosition(-1)
        mBinding.layoutAddText.sbText.setProgress(100)
    }

    // ==================== Memento ====================
    private fun restoreMementoSticker() {
        // The container is cleared first, so restored stickers replace the current ones instead of
        // being added twice.
        mBinding.stickerContainer.removeAllStickers()
        mementoViewModel.restoreSticker()
        val listModelSticker = mementoViewModel.stickerState.stickers
        for (e in listModelSticker) {
            // Copies are added so later edits on the canvas do not change the stored snapshot.
            mBinding.stickerContainer.reAddSticker(e.copy())
        }
    }

    /**
     * A null response is ignored and leaves the saved frame unchanged.
     */
    private fun saveFrameResponse(frameResponse: FrameResponse?) {
        if (frameResponse != null) {
            SharePrefUtils.saveFrameResponse(prefs, frameResponse)
        }
    }

    private fun saveMementoSticker() {
        // The state is replaced with the container's current stickers before the snapshot is
        // saved.
        mementoViewModel.stickerState = StickerState(mBinding.stickerContainer.stickersCloned)
        mementoViewModel.saveStickerSnapshot()
    }

    /**
     * This records the current background so resetBackground can restore it. Each field here has a
     * matching current field there.
     */
    private fun setPreBackground() {
        preBgType = currentBgType
        preBgColor = currentBgColor
        preBitmapBlurBackground = bitmapBlurBackground
        prePositionBlur = positionBlur
        prePositionGradient = currentPositionGradient
        prePositionCustom = currentPositionCustom
    }

    /**
     * This records the current layout settings so resetLayout can restore them.
     */
    private fun setPreEditLayout() {
        preIndexLayout = currentIndexLayout
        preRatio = currentRatio
        preWidthBorder = widthBorder
        preBorderColor = currentBorderColor
        prePaddingValue = paddingValue
        preCornerValue = pieceRadian
    }

}
