package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.os.Handler
import android.widget.Toast
import com.ads.gam.ads.GamAd
import com.ads.gam.billing.AppPurchase
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.models.ModelFolder
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isGone
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FrameAdapter
import com.minebex.collagemaker.aiphoto.ui.component.draw.ColorBrush
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.utils.SharePrefUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class CollageScreenActivity :
    BaseActivity<ActivityCollageBinding>(), StickerView.OnStickerOperationListener,
    UndoRedoStateListener {

    private var frameAdapter: FrameAdapter? = null

    private var listFrame: ArrayList<FrameModel> = ArrayList()

    private fun showNative() {
        // The ad is hidden for purchased users and when no native ad has loaded.
        if (AdsManager.nativeCollage != null && !AppPurchase.getInstance().isPurchased) {
            mBinding.frNative.visibleView()
            GamAd.getInstance().populateNativeAdView(
                this,
                AdsManager.nativeCollage,
                mBinding.frNative,
                mBinding.shimmerAds.shimmerNativeContainer
            )
        } else {
            mBinding.frNative.goneView()
        }
    }

    private fun showStickerBar() {
        // Only acts while the bar is hidden, so repeated taps don't replay the animation.
        if (mBinding.barStickers.isGone()) {
            mBinding.barStickers.root.visibleAnimation(this)
            mBinding.barAddImage.root.goneView()
            mBinding.layoutParentTool.goneView()
            mBinding.ctlToolBar.goneView()
        }
    }

    fun submitAllImages(modelFolders: List<ModelFolder>) {
        if (modelFolders.isNotEmpty()) {
            val list = ArrayList<PhotoModel>()
            // Leading placeholder item
            list.add(PhotoModel())
            // Only the first folder's photos are listed; any other folders are ignored.
            list.addAll(modelFolders[0].photos)
            mBinding.barAddImage.photoAdapter?.submitList(list)
        } else {
            // With no folders, the placeholder alone is shown so the add-image bar is never empty.
            mBinding.barAddImage.photoAdapter?.submitList(arrayListOf(PhotoModel()))
        }
        mBinding.barAddImage.prbImgLoading.goneView()
    }

    fun submitListFrame(list: List<FrameModel>?) {
        if (!list.isNullOrEmpty()) {
            // The same list instance is cleared and refilled, so the adapter and checkExistThumb
            // both see the current frames.
            listFrame.clear()
            listFrame.addAll(list)
            frameAdapter?.submitData(listFrame)
            checkExistThumb(listFrame)
        } else {
            // Fall back to the cached frame response
            val frameResponse = SharePrefUtils.getFrameResponse(prefs)
            if (frameResponse != null) {
                listFrame.clear()
                listFrame.addAll(frameResponse.data)
                frameAdapter?.submitData(listFrame)
                checkExistThumb(listFrame)
            } else {
                // Shown 50 ms after the spinner is hidden at 500 ms, so the error never overlaps
                // the loading indicator.
                Handler(mainLooper).postDelayed({
                    mBinding.layoutFrame.layoutError.visibleView()
                }, 550L)
            }
        }
        // Runs in every branch, so the spinner always goes away whether frames came from the
        // argument, the cache or nowhere.
        Handler(mainLooper).postDelayed({
            mBinding.layoutFrame.pbLoading.goneView()
        }, 500L)
    }

    fun swap() {
        mBinding.puzzleView.setSwapByClick(true)
    }

    fun unzipAndSaveToInternalStorage(zipFileUrl: String, destinationFolderName: String) {
        val frameDir = File(cacheDir, "Frame")
        if (!frameDir.exists()) {
            frameDir.mkdirs()
        }
        val destinationDir = File(frameDir, destinationFolderName)
        if (!destinationDir.exists()) {
            destinationDir.mkdirs()
        }
        val client = OkHttpClient()
        val request = Request.Builder().url(zipFileUrl).build()
        try {
            // execute() blocks until the response arrives, so this method must run off the main
            // thread; the Toasts below are posted back with runOnUiThread for that reason.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    runOnUiThread {
                        Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
                    }
                    // This return leaves unzipAndSaveToInternalStorage itself, not just the use
                    // block, so nothing is extracted after a failed response.
                    return
                }
                // A null body extracts nothing and shows no Toast.
                response.body?.byteStream()?.use { inputStream ->
                    ZipInputStream(inputStream).use { zipInputStream ->
                        var entry = zipInputStream.nextEntry
                        while (entry != null) {
                            if (!entry.isDirectory) {
                                // Entries are flattened to their file name inside the destination folder
                                val outputFile = File(destinationDir, entry.name.substringAfterLast("/"))
                                // Entries with the same file name in different zip folders
                                // overwrite each other, so the last one wins. Files already in the
                                // folder are kept unless overwritten.
                                FileOutputStream(outputFile).use { outputStream ->
                                    zipInputStream.copyTo(outputStream)
                                }
                            }
                            entry = zipInputStream.nextEntry
                        }
                    }
                }
            }
        } catch (e: Exception) {
            runOnUiThread {
                Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun updateCurrentAdjustmentSet(configs: List<AdjustConfig>) {
        mBinding.barFilterAndAdjust.adjustModeAdapter?.submitList(configs)
    }

    fun updateDrawColorList(colorBrushes: List<ColorBrush>) {
        mBinding.barDrawing.drawColorAdapter?.submitList(colorBrushes)
    }

    fun updateDrawingMode(drawingMode: Int) {
        // 1 is brush and 2 is eraser. Both share one seekbar, so each mode reloads its own stored
        // size. Any other value turns drawing off.
        when (drawingMode) {
            1 -> {
                mBinding.barDrawing.ivPaint.setTint(this, R.color.color_main)
                mBinding.barDrawing.btnBrushMode.setCardBackgroundColor(getColor(R.color.purple_1))
                mBinding.barDrawing.ivEraser.setTint(this, R.color.gray_1)
                mBinding.barDrawing.btnEraserMode.setCardBackgroundColor(getColor(R.color.gray_2))
                mBinding.drawView.setDrawMode(drawingMode)
                updateSeekbarBrushSize(drawingViewModel.brushSize.value)
            }

            2 -> {
                mBinding.barDrawing.ivPaint.setTint(this, R.color.gray_1)
                mBinding.barDrawing.btnBrushMode.setCardBackgroundColor(getColor(R.color.gray_2))
                mBinding.barDrawing.ivEraser.setTint(this, R.color.color_main)
                mBinding.barDrawing.btnEraserMode.setCardBackgroundColor(getColor(R.color.purple_1))
                mBinding.drawView.brushEraser()
                updateSeekbarBrushSize(drawingViewModel.eraserSize.value)
            }

            else -> mBinding.drawView.setBrushDrawingMode(false)
        }
    }

    fun updateFilterListUI(filters: List<FilterModel>) {
        mBinding.barFilterAndAdjust.filterModeAdapter?.submitList(filters)
    }

    fun updateNetworkState(hasNetwork: Boolean) {
        // One category or fewer counts as not yet fetched. The loading flag stops a second fetch
        // while one is still running.
        if (hasNetwork && viewModel.categoriesSticker.value.size <= 1 &&
            !viewModel.isStickerCategoriesLoading.value
        ) {
            viewModel.fetchStickerCategories()
        }
    }

    fun updateRedoDrawAvailabilityUI(isAvailable: Boolean) {
        if (isAvailable) {
            mBinding.barDrawing.btnRedo.setTint(this, R.color.color_main)
        } else {
            mBinding.barDrawing.btnRedo.setTint(this, R.color.gray_1)
        }
    }

    fun updateSeekbarBrushSize(brushSize: Float) {
        // The bar and label show the truncated value, e.g. 12.7 shows 12, while the draw view gets
        // the full float.
        val size = brushSize.toInt()
        mBinding.barDrawing.sbBrushSize.progress = size
        mBinding.barDrawing.tvBrushSizePercent.text = size.toString()
        mBinding.drawView.setBrushSize(brushSize)
    }

    fun updateSeekbarEraserSize(eraserSize: Float) {
        val size = eraserSize.toInt()
        mBinding.barDrawing.sbBrushSize.progress = size
        mBinding.barDrawing.tvBrushSizePercent.text = size.toString()
        mBinding.drawView.setBrushEraserSize(eraserSize)
    }
}
