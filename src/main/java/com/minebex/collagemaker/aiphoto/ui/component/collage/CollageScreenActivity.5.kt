package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.ads.gam.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraSreenActivity
import com.minebex.collagemaker.aiphoto.ui.component.camera.FunctionObserver
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.AdapterRatio
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FrameAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ItemCollageToolAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.LayoutAdapter
import com.minebex.collagemaker.aiphoto.ui.component.customview.DegreeSeekBar
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustModeAdapter
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter
import com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerAdapter
import com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerCategoryAdapter
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import dagger.hilt.android.AndroidEntryPoint

// This part of the activity sets up the edit, filter, frame, layout, ratio and
// sticker panels.
// Members used here but declared in other parts of the class include:
//   val viewModel: CollageViewModel
//   private fun setStateLayoutTool(imageView: ImageView, textView: TextView)
//   private fun setVisibleLayoutTool(view: View)
//   val handlerAdjust: Handler
//   val runnableAdjust: Runnable
@AndroidEntryPoint
class CollageScreenActivity :
    BaseActivity<ActivityCollageBinding>(ActivityCollageBinding::inflate),
    StickerView.OnStickerOperationListener,
    UndoRedoStateListener {

    private var adapterRatio: AdapterRatio? = null

    var frameAdapter: FrameAdapter? = null

    private var itemCollageToolAdapter: ItemCollageToolAdapter? = null

    private var layoutAdapter: LayoutAdapter? = null

    var listPaths: List<String> = emptyList()

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, as the result API requires.
     */
    private val launcherCamera: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickImageResult(result)
        }

    /**
     * Sets up the panel for editing a single collage item.
     */
    private fun initEditItemCollage() {
        mBinding.layoutEditImage.ivClose.click {
            mBinding.llBottomMenu.goneView()
            mBinding.frameBottomCollage.visibleView()
            // Unlike Done, Close also stops running and clears filter selection on the puzzle
            // view.
            mBinding.puzzleView.running = false
            mBinding.puzzleView.selectedFilter = false
        }

        mBinding.layoutEditImage.ivDone.click {
            mBinding.llBottomMenu.goneView()
            mBinding.frameBottomCollage.visibleView()
        }

        itemCollageToolAdapter = ItemCollageToolAdapter { item, _ ->
            var fragment: BaseCollageFragment<out ViewBinding>? = null
            when (item.nameToolMain) {
                R.string.title_content_flip -> fragment = FlipFragment()
                R.string.title_content_rotate -> {
                    fragment = RotateFragment().apply {
                        degreeRotate = mBinding.sbRotateDegree
                    }
                }
                R.string.title_content_border -> fragment = BorderFragment()
                R.string.title_content_scale -> fragment = ScaleFragment().apply {
                    sbLinkScale = mBinding.sbLinkScale
                    // The seek bar starts at the current scale, truncated to an integer.
                    sbLinkScale.progress = mBinding.puzzleView.getHandingScale().toInt()
                }
            }
            // Tools not matched above leave fragment null, so tapping them does nothing.
            if (fragment != null) {
                fragment.listener = object : BaseCollageFragment.BaseFragmentListener {
                    override fun onChangeDataFrameAndLayout() {
                        mBinding.puzzleView.cancelAll()
                        mBinding.llBottomMenu.visibleView()
                        mBinding.frameBottomCollage.visibleView()
                    }
                }
                supportFragmentManager.beginTransaction()
                    .replace(mBinding.flAdjust.id, fragment)
                    .commitAllowingStateLoss()
                // Scale and rotate need a selected piece, so filter selection mode is turned on
                // and running is turned off for them.
                if (item.nameToolMain == R.string.title_content_scale ||
                    item.nameToolMain == R.string.title_content_rotate
                ) {
                    mBinding.puzzleView.selectedFilter = true
                    mBinding.puzzleView.running = false
                }
            }
        }
        mBinding.layoutEditImage.rvEditTool.adapter = itemCollageToolAdapter
        itemCollageToolAdapter?.submitData(ResourceData.getListItemCollageTool(this))

        mBinding.layoutEditImage.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Multiply before dividing so integer math maps 0..100 to 0..255 without
                // collapsing to zero, e.g. 50 gives 12750 / 100 = 127 and 100 gives 255.
                val process = 255 * progress / 100
                mBinding.puzzleView.setAlpha(process)
                mBinding.layoutEditImage.tvAlphaValue.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Sets up the filter and adjust panel.
     */
    private fun initFilter() {
        // An empty click handler consumes taps on the bar so they do not reach views behind it.
        mBinding.barFilterAndAdjust.root.click { }
        // Item animations are disabled so list updates redraw in place.
        mBinding.barFilterAndAdjust.rcvFilters.itemAnimator = null
        mBinding.barFilterAndAdjust.rcvMode.itemAnimator = null

        mBinding.barFilterAndAdjust.tabAdjust.click {
            mBinding.barFilterAndAdjust.tabAdjust.isSelected = true
            mBinding.barFilterAndAdjust.tabFilter.isSelected = false
            mBinding.barFilterAndAdjust.rcvMode.visibility = View.VISIBLE
            mBinding.barFilterAndAdjust.sbAdjustmentIntensity.visibility = View.VISIBLE
            mBinding.barFilterAndAdjust.rcvFilters.visibility = View.GONE
            mBinding.barFilterAndAdjust.sbFilterIntensity.visibility = View.GONE
        }

        mBinding.barFilterAndAdjust.tabFilter.click {
            mBinding.barFilterAndAdjust.tabAdjust.isSelected = false
            mBinding.barFilterAndAdjust.tabFilter.isSelected = true
            mBinding.barFilterAndAdjust.rcvMode.visibility = View.GONE
            mBinding.barFilterAndAdjust.sbAdjustmentIntensity.visibility = View.GONE
            mBinding.barFilterAndAdjust.rcvFilters.visibility = View.VISIBLE
            mBinding.barFilterAndAdjust.sbFilterIntensity.visibility = View.VISIBLE
        }

        mBinding.barFilterAndAdjust.sbAdjustmentIntensity.setScrollingListener(object : DegreeSeekBar.ScrollingListener {
            override fun onScrollStart() {
            }

            override fun onScroll(currentDegrees: Int) {
                // Debounce the adjustment so it is applied once scrolling pauses
                handlerAdjust.removeCallbacks(runnableAdjust)
                handlerAdjust.postDelayed(runnableAdjust, 100L)
            }

            override fun onScrollEnd() {
            }
        })

        mBinding.barFilterAndAdjust.sbFilterIntensity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // Intensity is sent only when the drag ends, not on every progress step, as a
                    // fraction, e.g. progress 75 gives 0.75.
                    viewModel.updateFilterIntensity(seekBar.progress / 100f)
                }
            }
        })

        mBinding.barFilterAndAdjust.btnRedoFilter.click {
            mBinding.puzzleView.selectedFilter = false
            mBinding.puzzleView.resetCollage()
        }

        mBinding.barFilterAndAdjust.btnDone.click {
            mBinding.llBottomMenu.visibleView()
            mBinding.frameBottomCollage.visibleView()
        }

        mBinding.barFilterAndAdjust.setAdjustModeAdapter(
            AdjustModeAdapter { item ->
                mBinding.barFilterAndAdjust.apply {
                    // The first adjust mode picked only records its current value. A later pick
                    // whose value differs from the recorded one commits the pending adjustment
                    // through updateColorAdjust before recording the new mode's value.
                    if (!isAdjusted) {
                        isAdjusted = true
                        currentValue = viewModel.filterFactory.getColorAdjust(item.type)
                    } else if (currentValue != viewModel.filterFactory.getColorAdjust(item.type)) {
                        viewModel.updateColorAdjust()
                        currentValue = viewModel.filterFactory.getColorAdjust(item.type)
                    }
                    adjustFilterAdapter.setUpdateCollageView(item.type)
                    adjustCollageView(item.type)
                }
            }
        )

        mBinding.barFilterAndAdjust.setFilterModeAdapter(
            FilterAdapter { item ->
                mBinding.barFilterAndAdjust.applyFilter(item.filterType)
            }
        )
    }

    /**
     * Sets up the frame panel.
     */
    private fun initFrame() {
        mBinding.layoutFrame.tvTryAgain.click {
            viewModel.refreshFrames(listPaths)
        }

        frameAdapter = FrameAdapter { nameFrame, position ->
            selectedPosition = position
            viewModel.changeFrameCollage(nameFrame)
        }

        mBinding.layoutFrame.rvFrame.adapter = frameAdapter

        mBinding.layoutFrame.btnDone.click {
            mBinding.frameBottomCollage.visibleView()
            mBinding.llBottomMenu.goneView()
            mBinding.puzzleView.selectedFilter = false
            mBinding.puzzleView.resetCollage()
        }

        viewModel.pathFrameLiveData.observe(this, FunctionObserver(1) { bitmap: Bitmap? ->
            try {
                frameAdapter?.updatePathFrame(selectedPosition, bitmap)
            } catch (e: Exception) {
                Log.d("xdp", "exception")
            }
        })

        mBinding.layoutFrame.btnRefresh.click {
            viewModel.refreshFrames(listPaths)
        }
    }

    /**
     * Sets up the layout selection panel and fills it with the layouts for the number of photos.
     */
    private fun initLayoutTool() {
        mBinding.layoutLayout.layout.setOnClickListener { showLayoutOptions() }
        mBinding.layoutLayout.ratio.setOnClickListener { showRatioOptions() }
        mBinding.layoutLayout.llBorderColor.setOnClickListener { showBorderColorOptions() }
        mBinding.layoutLayout.llBorder.setOnClickListener { showBorderOptions() }

        mBinding.layoutLayout.btnDone.click {
            mBinding.llBottomMenu.goneView()
            mBinding.frameBottomCollage.visibleView()
        }

        layoutAdapter = LayoutAdapter { position ->
            mBinding.puzzleView.setLayoutBySize(listPaths.size, position)
        }
        mBinding.layoutLayout.rvLayout.adapter = layoutAdapter

        // Layout thumbnails exist only for 2 to 10 photos. Any other count leaves the layout list
        // empty.
        when (listPaths.size) {
            2 -> layoutAdapter?.submitData(ResourceData.listThumbCollage2)
            3 -> layoutAdapter?.submitData(ResourceData.listThumbCollage3)
            4 -> layoutAdapter?.submitData(ResourceData.listThumbCollage4)
            5 -> layoutAdapter?.submitData(ResourceData.listThumbCollage5)
            6 -> layoutAdapter?.submitData(ResourceData.listThumbCollage6)
            7 -> layoutAdapter?.submitData(ResourceData.listThumbCollage7)
            8 -> layoutAdapter?.submitData(ResourceData.listThumbCollage8)
            9 -> layoutAdapter?.submitData(ResourceData.listThumbCollage9)
            10 -> layoutAdapter?.submitData(ResourceData.listThumbCollage10)
        }
    }

    private fun showLayoutOptions() {
        setStateLayoutTool(mBinding.layoutLayout.ivLayout, mBinding.layoutLayout.tvLayout)
        setVisibleLayoutTool(mBinding.layoutLayout.rvLayout)
    }

    private fun showRatioOptions() {
        setStateLayoutTool(mBinding.layoutLayout.ivRatio, mBinding.layoutLayout.tvRatio)
        setVisibleLayoutTool(mBinding.layoutLayout.rvRatio)
    }

    private fun showBorderColorOptions() {
        setStateLayoutTool(mBinding.layoutLayout.ivBorderColor, mBinding.layoutLayout.tvBorderColor)
        setVisibleLayoutTool(mBinding.layoutLayout.layoutBorderColor)
    }

    private fun showBorderOptions() {
        setStateLayoutTool(mBinding.layoutLayout.ivBorder, mBinding.layoutLayout.tvBorder)
        setVisibleLayoutTool(mBinding.layoutLayout.layoutBorder)
        // Simulates a tap so the border panel opens with the all option already selected.
        mBinding.layoutLayout.layoutAll.performClick()
        mBinding.layoutLayout.btnRefresh.visibleView()
        mBinding.layoutLayout.btnCancel.goneView()
    }

    /**
     * Sets up the aspect ratio list.
     */
    private fun initRatio() {
        adapterRatio = AdapterRatio { ratio ->
            adapterRatio?.updateRatio(ratio)
        }
        mBinding.layoutLayout.rvRatio.adapter = adapterRatio
        adapterRatio?.submitData(ResourceData.getListRatio())
    }

    /**
     * Sets up the sticker container and the sticker picker.
     */
    private fun initStickers() {
        mBinding.stickerContainer.setOnStickerOperationListener(this)
        mBinding.stickerContainer.setConstrained(true)

        // Setup adapters
        mBinding.barStickers.setCategoryAdapter(StickerCategoryAdapter { category ->
            onStickerCategorySelected(category)
        })
        mBinding.barStickers.setStickerAdapter(StickerAdapter { url ->
            if (url == "camera_action") {
                launchCameraForImageSource()
            } else {
                onStickerSelected(url)
            }
        })

        mBinding.barStickers.btnDoneSticker.click {
            hideStickerPicker()
        }
        mBinding.barStickers.btnDismissStickerPicker.click {
            // Dismissing the picker is handled as a delete of the current sticker.
            onStickerOperation(OperationType.DELETE)
        }
    }

    /**
     * Opens the camera to take a picture for a sticker.
     */
    private fun launchCameraForImageSource() {
        // Stops the app-open resume handling from firing for this activity when the user comes
        // back from the camera.
        AppOpenManager.getInstance().disableAppResumeWithActivity(CollageScreenActivity::class.java)
        val intent = Intent(this, CameraSreenActivity::class.java)
        intent.putExtra("EXTRA_CAMERA_STICKER", true)
        launcherCamera.launch(intent)
    }

    private fun onPickImageResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored.
        if (result.resultCode == -1) {
            val pathResult = result.data?.getStringExtra("PATH_RESULT")
            // A missing TYPE extra becomes an empty string rather than null.
            val targetType = result.data?.getStringExtra("TYPE") ?: ""
            // With no PATH_RESULT extra nothing is loaded.
            pathResult?.let { path ->
                Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .override(resources.displayMetrics.widthPixels)
                    .into(PickImageTarget(this, targetType))
            }
        }
    }
}
