package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadFutureBitmap
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.AdapterRatio
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.BackgroundCustomAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FontSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FrameAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.GradientAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ImageSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ItemCollageToolAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.LayoutAdapter
import com.minebex.collagemaker.aiphoto.ui.component.crop.CropDialogFragment
import com.minebex.collagemaker.aiphoto.ui.component.draw.DrawViewModel
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustUtils
import com.minebex.collagemaker.aiphoto.ui.component.gallery.GalleryViewModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.ui.component.text.TextEditorDialogFragment
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.utils.CollageTool
import com.minebex.collagemaker.aiphoto.utils.ColorType
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzleLayout
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.StickerCustom
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.wysaid.nativePort.CGENativeLibrary

@AndroidEntryPoint
class CollageScreenActivity :
    BaseActivity<ActivityCollageBinding>(),
    StickerView.OnStickerOperationListener,
    UndoRedoStateListener {
    internal val viewModel: CollageViewModel by viewModels()
    internal val drawingViewModel: DrawViewModel by viewModels()
    internal val mementoViewModel: MementoViewModel by viewModels()
    private val galleryViewModel: GalleryViewModel by viewModels()
    internal var widthScreen = 0
    internal var heightScreen = 0
    private var maxWidth = 0
    private var maxHeight = 0
    internal var bitmapBlurBackground: Bitmap? = null

    private var preBitmapBlurBackground: Bitmap? = null

    private var layoutAdapter: LayoutAdapter? = null
    private var adapterRatio: AdapterRatio? = null
    private var preIndexLayout = 0
    private var preRatio: Ratio? = null
    internal var currentIndexLayout = 0
    private var currentIndexTemplate = 0
    /**
     * -1 means no image piece is selected.
     */
    internal var currentIndexImage = -1
    internal var cropDialog: CropDialogFragment? = null

    private var itemCollageToolAdapter: ItemCollageToolAdapter? = null
    internal var puzzleLayout: PuzzleLayout? = null

    private var colorPicker: AlertDialog? = null

    internal val pieces = arrayListOf<Bitmap>()

    internal var listPaths: List<String> = mutableListOf()
    internal var isPaddingEdit = false

    /**
     * These match prePaddingValue and preCornerValue, so the current and pre values start out
     * equal.
     */
    internal var paddingValue = 6f
    internal var pieceRadian = 1f

    /**
     * -1 means no frame; addFrame hides the overlay in that case.
     */
    internal var currentFrameIndex = -1

    private var listFrame = ArrayList<FrameModel>()

    private val launcherCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A cancelled capture or one without a result URI adds nothing.
                addImageAsSticker(it.data?.data?.toString() ?: return@registerForActivityResult)
            }
        }
    /**
     * Fully transparent ARGB, so by default the border shows nothing.
     */
    private var preBorderColor = "#00000000"
    internal var currentBorderColor = "#00000000"
    internal var currentBgColor = "#FFFFFF"
    private var textEditor: TextEditorDialogFragment.TextEditor? = null
    internal lateinit var currentRatio: Ratio

    internal fun clearHandlingSticker() {
        mBinding.stickerContainer.disableHandlingSticker()
    }

    private fun getHeightBottomView() {
        mBinding.ctlBottom.run {
            // Posted so the views have been laid out; before layout their heights read as 0 and
            // maxHeight would be wrong.
            post {
                maxWidth = this@CollageScreenActivity.resources.displayMetrics.widthPixels
                // Measured space for the collage: the parent's height minus the bottom bar, the
                // native frame and the toolbar. For example 2000 - 400 - 300 - 150 leaves 1150 px.
                maxHeight = mBinding.ctlParent.height - mBinding.ctlBottom.height - mBinding.frNative.height - mBinding.viewToolBar.height
                mBinding.ctlParentCollage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.height = maxHeight
                }
                // Of the tool panels only layoutLayout is left visible once the ratio is set up;
                // the rest start hidden.
                mBinding.layoutLayout.goneView()
                setupRatio()
                mBinding.layoutLayout.visibleView()
                mBinding.layoutBg.goneView()
                mBinding.layoutFrame.goneView()
                mBinding.barFilterAndAdjust.goneView()
                mBinding.barStickers.goneView()
                mBinding.layoutEditImage.goneView()
                mBinding.layoutAddText.goneView()
                mBinding.layoutParentTool.goneView()
                mBinding.ctlToolBar.goneView()
            }
        }
    }

    private var mLoadImageCallback: CGENativeLibrary.LoadImageCallback =
        object : CGENativeLibrary.LoadImageCallback {
            override fun loadImage(
                name: String,
                arg: Any?,
            ): Bitmap? {
                var bmp: Bitmap? = null
                try {
                    // Loads the named image from the app's assets. A missing or unreadable asset
                    // gives null rather than throwing.
                    bmp = BitmapFactory.decodeStream(assets.open(name))
                } catch (_: IOException) {
                }
                return bmp
            }

            override fun loadImageOK(
                bmp: Bitmap?,
                arg: Any?,
            ) {
                // The bitmap is recycled once the library reports it has finished with it, so it
                // must not be kept or reused elsewhere.
                bmp?.recycle()
            }
        }

    private var preWidthBorder = 5F
    internal var widthBorder = 5F
    private var prePaddingValue = 6F
    private var preCornerValue = 1F

    private var preBgColor = "#FFFFFF"
    private var prePositionBlur = -1

    /**
     * -1 means no gradient, custom background or blur entry has been selected.
     */
    internal var currentPositionGradient = -1
    private var prePositionGradient = -1

    internal var currentPositionCustom = -1
    private var prePositionCustom = -1

    internal var currentBgType = BackgroundType.COLOR
    private var preBgType = BackgroundType.COLOR
    internal var positionBlur = -1
    internal var queueFrame = ArrayList<Pair<FrameModel, Int>>()
    internal var currentTool = CollageTool.NONE

    private var lastChosenAdjustment: AdjustConfig = ResourceData.defaultSelectedAdjustment
    /**
     * Bound to the main looper, so posted runnables start on the UI thread; the adjustment itself
     * is moved to Dispatchers.Default.
     */
    private val handlerAdjust: Handler = Handler(Looper.getMainLooper())
    private val runnableAdjust = Runnable {
        lifecycleScope.launch(Dispatchers.Default) {
            // Works on a mutable ARGB_8888 copy, so puzzleLayout's own bitmap is never changed.
            // Both puzzleLayout and its bitmap must be set, or this throws.
            val resultBitmap =
                AdjustUtils.finalAdjustFilter(
                    this@CollageScreenActivity,
                    lastChosenAdjustment,
                    puzzleLayout!!.bitmap!!.copy(Bitmap.Config.ARGB_8888, true),
                )
            mBinding.puzzleView.replaceBitmap(resultBitmap)
        }
    }

    internal fun disableDrawingView() {
        mBinding.drawView.setBrushDrawingMode(false)
    }

    internal fun addFrame() {
        // currentFrameIndex of -1 means no frame. Any other value must be a valid index into
        // listFrame.
        val frame = if (currentFrameIndex == -1) {
            // No frame chosen: hide the frame overlay
            runOnUiThread {
                mBinding.ivFrame.goneView()
                // Resource id 0 clears the current drawable, so no old frame stays in memory
                // behind the hidden view.
                mBinding.ivFrame.setImageResource(0)
            }
            return
        } else {
            listFrame[currentFrameIndex]
        }

        val dest: String? = AppUtils.getPathFolderIfExist(
            "https://assets.example" + frame.filePath,
            this@CollageScreenActivity
        )
        // If no local path is returned for the frame, nothing is loaded and the current overlay is
        // left as it is.
        if (dest != null) {
            viewModel.getFramePath(dest, currentRatio.frameRatio)
        }
    }

    private fun checkExistThumb(list: List<FrameModel>) {
        // Calls the path lookup for every frame on the IO dispatcher and ignores the results.
        lifecycleScope.launch(Dispatchers.IO) {
            list.forEach { frame ->
                AppUtils.getPathFolderIfExist(
                    "https://assets.example" + frame.filePath,
                    this@CollageScreenActivity
                )
            }
        }
    }

    internal fun addImageAsSticker(photoPath: String) {
        loadFutureBitmap(
            photoPath,
            { bitmap ->
                mBinding.stickerContainer.addSticker(DrawableSticker(BitmapDrawable(resources, bitmap)))
            },
            { mBinding.stickerContainer.invalidate() },
            {},
        )
    }

    internal val launchPickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A sticker is added only for an OK result that carries a URI.
        if (result.resultCode == RESULT_OK && data != null && data.data != null) {
            addImageAsSticker(data.data.toString())
        }
    }

    internal var currentTextSticker: StickerCustom? = null

    internal var currentColorTextTool = ColorTextTool.TEXT

    private var currentBorderAlpha = 100
    private var currentLabelAlpha = 100
    private var currentTextAlpha = 100

    /**
     * -1 means no color from the adapter has been chosen yet.
     */
    internal var textColorIndex = -1
    internal var labelColorIndex = -1
    internal var borderColorIndex = -1

    internal var currentValueBlur = 0

    internal var addTextProperties: AddTextProperties? = null

    internal var imageSelectAdapter: ImageSelectAdapter? = null
    internal var frameAdapter: FrameAdapter? = null

    internal var backgroundColorAdapter: ColorAdapter? = null
    private var borderColorAdapter: ColorAdapter? = null
    private var currentColorTool = ColorType.BORDER

    private var textColorAdapter: ColorAdapter? = null
    private var fontAdapter: FontSelectAdapter? = null
    internal var bgCustomAdapter: BackgroundCustomAdapter? = null
    internal var gradientAdapter: GradientAdapter? = null

    internal var isSelectFilter = false

    private var textEditorDialogFragment: TextEditorDialogFragment? = null

    internal fun filterAllPieces(pieces: List<Bitmap>) {
        mBinding.puzzleView.filterAll(pieces)
    }
}
