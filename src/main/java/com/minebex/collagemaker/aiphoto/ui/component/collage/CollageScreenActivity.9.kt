package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.gam.admob.AppOpenManager
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.ads.PreLoadNativeListener
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustType
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.IntensityCalculator
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableType
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.minebex.collagemaker.aiphoto.utils.CollageTool
import com.minebex.collagemaker.aiphoto.utils.ConnectionLiveData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.wysaid.nativePort.CGENativeLibrary

@AndroidEntryPoint
class CollageScreenActivity : BaseActivity<ActivityCollageBinding>(),
    StickerView.OnStickerOperationListener, UndoRedoStateListener {
    /**
     * Lateinit. Set only by updateSelectedAdjustTypeUI, so runnableAdjust must not run before the
     * first selectedAdjust value has been collected, or reading it throws.
     */
    private lateinit var lastChosenAdjustment: AdjustConfig
    private lateinit var mLoadImageCallback: CGENativeLibrary.LoadImageCallback

    var currentTool: CollageTool = CollageTool.NONE
    var heightScreen = 0
    var widthScreen = 0

    /**
     * Main-looper handler for runnableAdjust. onDestroy clears it so a pending adjustment never
     * reaches the view model after the activity is gone.
     */
    val handlerAdjust = Handler(Looper.getMainLooper())

    // Applies the last chosen adjustment once the intensity stops changing
    val runnableAdjust = Runnable {
        viewModel.applyAdjustment(lastChosenAdjustment)
    }

    override fun initData() {
        super.initData()
        viewModel.fetchStickerCategories()
        viewModel.fetchFrames()
        galleryViewModel.loadPhotoStorage(this)
    }

    override fun initViews() {
        super.initViews()
        initGradientText()
        AdsManager.getInterExport(this)
        // Screen size is read once here and is not refreshed later in this activity.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        heightScreen = displayMetrics.heightPixels
        widthScreen = displayMetrics.widthPixels
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    // Back is routed through the open panel's own button, so it takes the same
                    // path as a tap. FRAME and FILTER press Done, TEXT presses Refresh, and the
                    // others cancel.
                    when (currentTool) {
                        CollageTool.NONE -> {
                            mBinding.btnBack.performClick()
                        }

                        CollageTool.LAYOUT -> {
                            mBinding.layoutLayout.btnCancel.performClick()
                        }

                        CollageTool.BG -> {
                            mBinding.layoutBg.btnCancel.performClick()
                        }

                        CollageTool.FRAME -> {
                            mBinding.layoutFrame.btnDone.performClick()
                        }

                        CollageTool.TEXT -> {
                            mBinding.layoutAddText.btnRefresh.performClick()
                        }

                        CollageTool.FILTER -> {
                            mBinding.barFilterAndAdjust.btnDone.performClick()
                        }

                        CollageTool.STICKER -> {
                            mBinding.barStickers.btnDismissStickerPicker.performClick()
                        }

                        CollageTool.DRAW -> {
                            mBinding.barDrawing.btnCancelDraw.performClick()
                        }

                        else -> {
                        }
                    }
                }
            })
        // mLoadImageCallback is lateinit, so it must be assigned before initViews reaches this
        // point. Reading it unset throws.
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null)
        getHeightBottomView()
        initCollage()
        initLayoutTool()
        initRatio()
        initBorderColor()
        initBorder()
        initBackground()
        initColorPicker()
        initFilter()
        initStickers()
        initDrawing()
        initEditItemCollage()
        initFrame()
        initAddText()
        initAddImage()
        // The listener is registered before loadNativeCollage starts the load, so a fast success
        // or failure still reaches it.
        AdsManager.setPreLoadNativeCallback(object : PreLoadNativeListener {
            override fun onLoadNativeSuccess() {
                showNative()
            }

            override fun onLoadNativeFail() {
                mBinding.frNative.goneView()
            }
        })
        AdsManager.loadNativeCollage(this)
    }

    private fun initGradientText() {
    }
    override fun loadBannerCollapse() {
        loadBanner()
    }

    override fun observerData() {
        super.observerData()
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // the UI is not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.stickerCategories.collect { updateStickerCategories(it) } }
                launch { viewModel.isStickerLoading.collect { updateStickerLoadingState(it) } }
                launch { viewModel.isStickerNetworkError.collect { updateStickerErrorState(it) } }
                launch { viewModel.stickers.collect { updateStickersListUI(it) } }
                launch { viewModel.selectedFilter.collect { updateSelectedFilter(it) } }
                launch { viewModel.selectedAdjust.collect { updateSelectedAdjustTypeUI(it) } }
                launch { viewModel.selectedTab.collect { updateSelectedTab(it) } }
                launch { drawingViewModel.isUndoAvailable.collect { updateUndoDrawAvailabilityUI(it) } }
            }
        }
        // These LiveData observers are bound to the activity lifecycle and are registered once,
        // outside the repeat block.
        observe(galleryViewModel.listPhotoFolder, ::updateListPhotoFolder)
        observe(ConnectionLiveData(this), ::updateNetworkState)
        viewModel.saveFileLiveData.observe(this, Observer(::updateSaveFileResult))
        viewModel.listFrameLiveData.observe(this, Observer(::updateListFrame))
        viewModel.frameResponseLiveData.observe(this, Observer(::updateFrameResponse))
    }
    private fun updateSelectedAdjustTypeUI(selectedMode: AdjustConfig) {
        val seekBarIntensityAdjust = mBinding.barFilterAndAdjust.sbAdjustmentIntensity
        // GRAIN, SHARPEN and HUE are one-sided (0..100). Every other type is centred (-100..100).
        // The range is set before the degree so the degree is mapped into the new range.
        if (selectedMode.type == AdjustType.GRAIN || selectedMode.type == AdjustType.SHARPEN || selectedMode.type === AdjustType.HUE) {
            seekBarIntensityAdjust.setDegreeRange(0, 100)
            seekBarIntensityAdjust.setCurrentDegrees(
                IntensityCalculator.calculateDegree(
                    selectedMode.intensity,
                    0,
                    100
                )
            )
        } else {
            seekBarIntensityAdjust.setDegreeRange(-100, 100)
            seekBarIntensityAdjust.setCurrentDegrees(
                IntensityCalculator.calculateDegree(
                    selectedMode.intensity,
                    -100,
                    100
                )
            )
        }
        // Remembered so runnableAdjust applies the latest choice, not the one that was current
        // when it was posted.
        lastChosenAdjustment = selectedMode
        mBinding.barFilterAndAdjust.imgCurrentAdjustMode.setImageResource(selectedMode.iconRes)
    }

    private fun updateSelectedFilter(filterModel: FilterModel) {
        val sbFilterIntensity: ProgressBar = mBinding.barFilterAndAdjust.sbFilterIntensity
        sbFilterIntensity.max = 100
        // Intensity is a fraction scaled to 0..100. For example, 0.75 gives 75. toInt truncates,
        // so 0.333 gives 33.
        sbFilterIntensity.progress = (filterModel.intensity * 100).toInt()
        mBinding.barFilterAndAdjust.tvFilterPercent.text = (filterModel.intensity * 100).toInt()
            .toString() + ""
        // The adapter is re-selected only when the id differs from its current position. With no
        // adapter yet, the safe call skips the update.
        if (mBinding.barFilterAndAdjust.filterModeAdapter == null ||
            filterModel.id != mBinding.barFilterAndAdjust.filterModeAdapter!!.selectedPosition
        ) {
            mBinding.barFilterAndAdjust.filterModeAdapter?.updateSelectedPosition(filterModel.id)
        }
    }

    private fun updateSelectedTab(tabSelected: FilterMode) {
        if (tabSelected === FilterMode.FILTER) {
            hideAdjustTabAndShowFilterTab()
        } else {
            hideFilterTabAndShowAdjustTab()
        }
    }

    private fun updateStickerCategories(categories: List<CategorySticker>) {
        mBinding.barStickers.categoryAdapter?.submitList(categories)
    }

    private fun updateStickerErrorState(isNetworkError: Boolean) {
        if (isNetworkError) {
            mBinding.barStickers.tvStickerError.visibleView()
        } else {
            mBinding.barStickers.tvStickerError.goneView()
        }
    }

    private fun updateStickerLoadingState(isStickerLoading: Boolean) {
        if (isStickerLoading) {
            // The previous sticker list is cleared while loading, so old stickers do not show
            // under the spinner.
            mBinding.barStickers.stickerAdapter?.submitList(emptyList())
            mBinding.barStickers.prbStickerLoading.visibleView()
        } else {
            mBinding.barStickers.prbStickerLoading.goneView()
        }
    }

    private fun updateStickersListUI(stickers: List<StickerModel>) {
        mBinding.barStickers.stickerAdapter?.submitList(stickers)
    }

    /**
     * color_main marks undo as available and gray_1 as unavailable. The tint is reapplied on every
     * emission.
     */
    private fun updateUndoDrawAvailabilityUI(isAvailable: Boolean) {
        if (isAvailable) {
            mBinding.barDrawing.btnUndo.setTint(this,R.color.color_main)
        } else {
            mBinding.barDrawing.btnUndo.setTint(this,R.color.gray_1)
        }
    }


    override fun onClickViews() {
        super.onClickViews()

        mBinding.layoutParentTool.llChangeLayout.click {
            currentTool = CollageTool.LAYOUT
            mBinding.layoutLayout.apply {
                parentLayoutLayout.visibleView()
                mBinding.layoutParentTool.root.goneView()
            }
        }
        // With no tool active the panel is opened. Otherwise the click goes to this panel's own
        // button, whichever tool is current.
        mBinding.layoutParentTool.llChangeBG.click {
            if (currentTool == CollageTool.NONE) {
                initBackground()
            } else {
                mBinding.layoutBg.apply {
                    btnCancel.performClick()
                }
            }
        }
        mBinding.layoutParentTool.llChangeFilter.click {
            if (currentTool == CollageTool.NONE) {
                initFilter()
            } else {
                mBinding.barFilterAndAdjust.apply {
                    btnDone.performClick()
                }
            }
        }
        mBinding.layoutParentTool.llChangeSticker.click {
            if (currentTool == CollageTool.NONE) {
                initStickers()
            } else {
                mBinding.barStickers.apply {
                    btnDismissStickerPicker.performClick()
                }
            }
        }
        mBinding.layoutParentTool.llChangeFrame.click {
            if (currentTool == CollageTool.NONE) {
                initFrame()
            } else {
                mBinding.layoutFrame.apply {
                    btnDone.performClick()
                }
            }
        }
        // initEditItemCollage runs before the tool's own setup, as it does for drawing and adding
        // images.
        mBinding.layoutParentTool.llChangeText.click {
            if (currentTool == CollageTool.NONE) {
                initEditItemCollage()
                initAddText()
            } else {
                mBinding.layoutAddText.apply {
                    btnRefresh.performClick()
                }
            }
        }
        mBinding.layoutParentTool.changeDraw.click {
            if (currentTool == CollageTool.NONE) {
                initEditItemCollage()
                initDrawing()
            } else {
                mBinding.barDrawing.apply {
                    btnCancelDraw.performClick()
                }
            }
        }
        mBinding.layoutParentTool.addImage.click {
            if (currentTool == CollageTool.NONE) {
                initEditItemCollage()
                initAddImage()
            } else {
                mBinding.layoutAddOtherImages.apply {
                    btnDone.performClick()
                }
            }
        }
        mBinding.btnSave.click {
            // The save counter rises on every tap, before the ad and before permission is asked,
            // so it counts attempts, not finished exports.
            sharedPreferencesServiceImpl.saves = (sharedPreferencesServiceImpl.saves) + 1
            // requestCameraPermission runs only from the ad callback, after the ad step has ended.
            AdsManager.showInterExportCollage(this) {
                requestCameraPermission()
            }
        }
        mBinding.btnBack.click {
            triggerBackAction()
        }
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_collage
    }

    override val isReloadBannerCollapse: Boolean
        get() = true

    override fun onDestroy() {
        super.onDestroy()
        // This removes every pending callback and message, including a queued runnableAdjust.
        handlerAdjust.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning from another screen or from background enables it
        // again for this activity.
        AppOpenManager.getInstance().enableAppResumeWithActivity(CollageScreenActivity::class.java)
    }
    override fun onStickerAdded(sticker: Sticker) {
        mBinding.stickerContainer.enableHandlingSticker()
    }

    /**
     * Stickers of type STICKER open the sticker bar, and other drawable types open the image bar.
     * A non-DrawableSticker opens no bar, but handling is still enabled.
     */
    override fun onStickerClicked(sticker: Sticker) {
        // Handle sticker's clicked event
        if (sticker is DrawableSticker) {
            if (sticker.getType() == DrawableType.STICKER) {
                showStickerBar()
            } else {
                showChooseImageBar()
            }
        }
        mBinding.stickerContainer.enableHandlingSticker()

    }

    override fun onStickerDeleted(sticker: Sticker) {

    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
    }

    override fun onStickerFlipped(sticker: Sticker) {
    }

    /**
     * Same bar choice as a click, so a drag also brings up the matching panel.
     */
    override fun onStickerDragFinished(sticker: Sticker) {
        // Handle sticker's dragged finished event
        if (sticker is DrawableSticker) {
            if (sticker.getType() == DrawableType.STICKER) {
                showStickerBar()
            } else {
                showChooseImageBar()
            }
        }
        mBinding.stickerContainer.enableHandlingSticker()

    }

    override fun onStickerTouchedDown(sticker: Sticker) {

    }

    /**
     * Same bar choice as a click and a drag.
     */
    override fun onStickerZoomFinished(sticker: Sticker) {
        // Handle sticker's zoomed intensity finished event
        if (sticker is DrawableSticker) {
            if (sticker.getType() == DrawableType.STICKER) {
                showStickerBar()
            } else {
                showChooseImageBar()
            }
        }
        mBinding.stickerContainer.enableHandlingSticker()

    }

    /**
     * A touch outside any sticker turns handling off. The next add, click, drag or zoom turns it
     * back on.
     */
    override fun onStickerTouchOutside() {
        mBinding.stickerContainer.disableHandlingSticker()
    }

    /**
     * Both flags are forwarded to drawingViewModel. Only undo availability is collected here, and
     * it drives the undo button tint.
     */
    override fun updateUndoState(isUndoAvailable: Boolean, isRedoAvailable: Boolean) {
        // Handle the Undo/Redo state here
        drawingViewModel.updateUndoAvailability(isUndoAvailable)
        drawingViewModel.updateRedoAvailability(isRedoAvailable)
    }
}
