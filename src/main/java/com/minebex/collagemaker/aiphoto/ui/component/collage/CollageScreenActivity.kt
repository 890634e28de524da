/*
 * Builds a collage from the photo paths in the launching intent and lets the user edit it. Glide
 * decodes the photos into pieces, which fill the puzzle view's areas, and each toolbar button
 * opens one panel: layout, background, filter, stickers, frame, text, drawing or added images.
 * Panels that can be cancelled keep a snapshot in the pre-prefixed fields, taken by
 * setPreEditLayout or setPreBackground and put back by resetLayout or resetBackground. currentTool
 * records the open panel, so the back key presses that panel's own close button. Most clicks and
 * observers go to helper objects built from this activity and a number. The view models hold
 * bitmaps, filters, frames, drawing state and sticker snapshots.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.ads.gam.admob.AppOpenManager
import com.ads.gam.ads.GamAd
import com.ads.gam.billing.AppPurchase
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.ads.PreLoadNativeListener
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.models.ModelFolder
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.dpToPxInt
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isGone
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isVisible
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadFutureBitmap
import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setBackgroundTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.showToastByString
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.addimage.GridSpacingOffSet
import com.minebex.collagemaker.aiphoto.ui.component.addimage.PhotoPickerAdapter
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraSreenActivity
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
import com.minebex.collagemaker.aiphoto.ui.component.customview.DegreeSeekBar
import com.minebex.collagemaker.aiphoto.ui.component.draw.ColorBrush
import com.minebex.collagemaker.aiphoto.ui.component.draw.DrawColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.draw.DrawViewModel
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustModeAdapter
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustType
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.IntensityCalculator
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import com.minebex.collagemaker.aiphoto.ui.component.gallery.GalleryViewModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerAdapter
import com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerCategoryAdapter
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableType
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.ui.component.text.TextEditorDialogFragment
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.utils.CollageTool
import com.minebex.collagemaker.aiphoto.utils.ColorType
import com.minebex.collagemaker.aiphoto.utils.ConnectionLiveData
import com.minebex.collagemaker.aiphoto.utils.SharePrefUtils
import com.minebex.collagemaker.aiphoto.utils.SpamUtils
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt
import com.minebex.collagemaker.aiphoto.utils.permission.dialog.DialogPermissionRationale
import com.minebex.collagemaker.aiphoto.widget.PuzzleUtils
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzleLayout
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzlePiece
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzleView
import com.minebex.collagemaker.aiphoto.widget.memento.state.StickerState
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.StickerCustom
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.zip.ZipInputStream
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.wysaid.nativePort.CGENativeLibrary

/**
 * The collage editor: the photos the gallery hands over (EXTRA_LIST_PATH_IMAGE) laid out in a
 * collage, with its layout, ratio, border, background, per-piece edits, filters, stickers, text,
 * drawing and frames, and the save that ends the job.
 */
@AndroidEntryPoint
class CollageScreenActivity :
    Hilt_CollageScreenActivity<ActivityCollageBinding>(),
    StickerView.OnStickerOperationListener,
    UndoRedoStateListener {
    /**
     * Receives the photos, the selected piece's draft, filter and adjustment intensities, frame
     * lookups and sticker fetches from this activity. Its save and frame LiveData are observed in
     * observerData.
     */
    internal val viewModel: CollageViewModel by viewModels()
    /**
     * Drawing state for the draw layer: mode 1 is brush and mode 2 is eraser, plus their sizes and
     * undo/redo availability. The size slider writes to it when released.
     */
    internal val drawingViewModel: DrawViewModel by viewModels()
    /**
     * Keeps the sticker snapshot that saveMementoSticker stores and restoreMementoSticker returns
     * to.
     */
    internal val mementoViewModel: MementoViewModel by viewModels()
    /**
     * Loads the device photo folders for the add-image grid; its list reaches submitAllImages
     * through an observer.
     */
    private val galleryViewModel: GalleryViewModel by viewModels()
    /**
     * Full display size in pixels, read in initViews. Every TextStickerCustom built here receives
     * both values.
     */
    internal var widthScreen = 0
    internal var heightScreen = 0
    /**
     * The largest box the puzzle view may fill, measured after the first layout in
     * getHeightBottomView. Both stay 0 until that posted block runs, so setupRatio gives a real
     * size only after it.
     */
    private var maxWidth = 0
    private var maxHeight = 0
    /**
     * An extra bitmap for the blurred background. When non-null it is used instead of the photo at
     * positionBlur, both by the blur slider and by resetBackground.
     */
    internal var bitmapBlurBackground: Bitmap? = null

    /**
     * The value of bitmapBlurBackground recorded by setPreBackground and put back by
     * resetBackground.
     */
    private var preBitmapBlurBackground: Bitmap? = null

    private var layoutAdapter: LayoutAdapter? = null
    private var adapterRatio: AdapterRatio? = null
    /**
     * preIndexLayout and preRatio are the layout snapshot taken by setPreEditLayout and restored
     * by resetLayout.
     */
    private var preIndexLayout = 0
    private var preRatio: Ratio? = null
    /**
     * Index into PuzzleUtils.getPuzzleLayouts(listPaths.size), the layouts for this photo count.
     */
    internal var currentIndexLayout = 0
    /**
     * Starting layout index read by initCollage. Nothing in this class changes it from 0, so the
     * collage opens on the first layout for its photo count.
     */
    private var currentIndexTemplate = 0
    /**
     * Position of the selected puzzle area, or -1 with no selection. onPieceSelected sets it and
     * onPieceUnSelected puts it back to -1.
     */
    internal var currentIndexImage = -1
    /**
     * The piece from the last selection callback. It is compared by identity to tell a swap (the
     * same piece reported at a new position) from a fresh selection.
     */
    private var selectedPiece: PuzzlePiece? = null
    internal var cropDialog: CropDialogFragment? = null

    private var itemCollageToolAdapter: ItemCollageToolAdapter? = null
    /**
     * Current layout. Its areaCount may be larger than the number of photos, and then the photos
     * repeat across the areas.
     */
    internal var puzzleLayout: PuzzleLayout? = null

    /**
     * Built once by initColorPicker and reused; currentColorTool decides where its chosen colour
     * goes.
     */
    private var colorPicker: AlertDialog? = null

    /**
     * Decoded photos, in the same order as listPaths. loadListImage fills it once, when every load
     * has finished. Swaps in onPieceSelected reorder it, and the blur background takes photos from
     * it by index.
     */
    internal val pieces = arrayListOf<Bitmap>()

    /**
     * Photo paths from the EXTRA_LIST_PATH_IMAGE extra. Their count picks both the layout family
     * and the layout thumbnails.
     */
    internal var listPaths: MutableList<String> = mutableListOf()
    /**
     * True while sbBorder edits padding (layoutAll tab) and false while it edits the corner radius
     * (layoutCorner tab).
     */
    internal var isPaddingEdit = false

    /**
     * Piece padding and corner radius in the puzzle view's units. Both border sliders keep the
     * padding at no less than half of widthBorder.
     */
    internal var paddingValue = 6f
    internal var pieceRadian = 1f

    /**
     * Index into listFrame of the applied frame, or -1 for none; addFrame reads it.
     */
    internal var currentFrameIndex = -1

    /**
     * Frames shown in the frame panel. submitListFrame replaces the whole list.
     */
    private var listFrame = ArrayList<FrameModel>()

    // Adds the photo returned by the camera screen as a sticker (onCameraResult)
    private val launcherCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CollageScreenCallbacks(this, 0))
    /**
     * Colours are kept as hex strings. "#00000000" is fully transparent, the value onRemoveColor
     * stores when the border colour is removed. preBorderColor is the layout snapshot of
     * currentBorderColor.
     */
    private var preBorderColor = "#00000000"
    internal var currentBorderColor = "#00000000"
    /**
     * The solid background colour. resetBackground parses it with toColorInt when the saved type
     * is COLOR.
     */
    internal var currentBgColor = "#FFFFFF"
    /**
     * The listener handed to the text editor dialog in showDialogEditText.
     */
    private var textEditor: TextEditorDialogFragment.TextEditor? = null
    /**
     * initCollage sets it to the first ratio, and setupRatio divides by its width and height.
     */
    internal lateinit var currentRatio: Ratio

    /** The save counter, kept in the app's preferences. */
    private val sharedPreferencesServiceImpl by lazy { SharedPreferencesServiceImpl(prefs) }

    internal fun clearHandlingSticker() {
        mBinding.stickerContainer.disableHandlingSticker()
    }

    /**
     * Measures the free space for the collage and sizes ctlParentCollage to it, then fits the
     * puzzle view to the current ratio. It also sets the starting panel state: the layout panel
     * shown, every other panel and both tool bars hidden. Example: ctlParent 2000 px high, with a
     * 500 px bottom bar, a 300 px native ad slot and a 150 px toolbar, gives maxHeight 2000 - 500
     * - 300 - 150 = 1050.
     */
    private fun getHeightBottomView() {
        mBinding.ctlBottom.run {
            // Posted so the views have been laid out; before layout their heights read as 0 and
            // maxHeight would be wrong. The activity's fields are named outright: inside run,
            // maxWidth and maxHeight would be ctlBottom's own (ConstraintLayout's) properties.
            post {
                // The width bound is the full display width, so the collage never gets wider than
                // the screen.
                this@CollageScreenActivity.maxWidth = this@CollageScreenActivity.resources.displayMetrics.widthPixels
                this@CollageScreenActivity.maxHeight = mBinding.ctlParent.height - mBinding.ctlBottom.height - mBinding.frNative.height - mBinding.viewToolBar.height
                mBinding.ctlParentCollage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.height = this@CollageScreenActivity.maxHeight
                }
                // The layout panel is hidden while setupRatio resizes the puzzle, then shown as
                // the first panel.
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

    /**
     * Supplies images that the native filter library asks for by name, read from the app's assets.
     * A missing or unreadable asset returns null. initViews registers it with CGENativeLibrary.
     */
    private var mLoadImageCallback: CGENativeLibrary.LoadImageCallback =
        object : CGENativeLibrary.LoadImageCallback {
            override fun loadImage(
                name: String,
                arg: Any?,
            ): Bitmap? {
                var bmp: Bitmap? = null
                try {
                    bmp = assets.open(name).use { BitmapFactory.decodeStream(it) }
                } catch (_: IOException) {
                }
                return bmp
            }

            // The bitmap is recycled as soon as the library reports it loaded, so it must not be
            // kept or drawn anywhere else.
            override fun loadImageOK(
                bmp: Bitmap?,
                arg: Any?,
            ) {
                bmp?.recycle()
            }
        }

    /**
     * Border line width. preWidthBorder, prePaddingValue and preCornerValue are its layout
     * snapshot, together with the padding and corner values.
     */
    private var preWidthBorder = 5F
    internal var widthBorder = 5F
    private var prePaddingValue = 6F
    private var preCornerValue = 1F

    /**
     * Background snapshot fields, filled by setPreBackground and read back by resetBackground.
     */
    private var preBgColor = "#FFFFFF"
    private var prePositionBlur = -1
    private var preValueBlur = 0

    /**
     * Index into ResourceData.getListGradientColor(), or -1 for none. resetBackground checks it
     * against the list size before using it.
     */
    internal var currentPositionGradient = -1
    private var prePositionGradient = -1

    /**
     * Index into ResourceData.getListBackgroundCustom(), or -1 for none. resetBackground checks it
     * the same way.
     */
    internal var currentPositionCustom = -1
    private var prePositionCustom = -1

    /**
     * The kind of background in use. resetBackground redraws only the branch for this type, and
     * the blur slider sets it to BLUR as soon as it moves.
     */
    internal var currentBgType = BackgroundType.COLOR
    private var preBgType = BackgroundType.COLOR
    /**
     * Index in pieces of the photo used as the blur source, or -1 for none. The blur slider falls
     * back to 0, the first photo.
     */
    internal var positionBlur = -1
    internal var queueFrame = ArrayList<Pair<FrameModel, Int>>()
    /**
     * The panel now open. The back callback in initViews presses that panel's close button, and
     * NONE presses btnBack.
     */
    internal var currentTool = CollageTool.NONE

    /**
     * Set by updateSelectedAdjustTypeUI to the adjustment the dial now edits.
     */
    private var lastChosenAdjustment: AdjustConfig = ResourceData.defaultSelectedAdjustment
    /**
     * Bound to the main looper, so posted runnables start on the UI thread. onDestroy clears it so
     * a pending adjustment never reaches the view model after the activity is gone.
     */
    private val handlerAdjust: Handler = Handler(Looper.getMainLooper())

    // Applies the intensity matching the current position of the adjustment dial
    private val runnableAdjust = Runnable {
        // The dial's range is set per adjustment by updateSelectedAdjustTypeUI, so the same degree
        // can mean different intensities. IntensityCalculator converts the current degree using
        // the range the dial now has.
        val currentDegrees = mBinding.barFilterAndAdjust.sbAdjustmentIntensity.mCurrentDegrees
        val minReachableDegrees = mBinding.barFilterAndAdjust.sbAdjustmentIntensity.getmMinReachableDegrees()
        val maxReachableDegrees = mBinding.barFilterAndAdjust.sbAdjustmentIntensity.getmMaxReachableDegrees()
        val intensity = IntensityCalculator.calculateIntensity(currentDegrees, minReachableDegrees, maxReachableDegrees)
        // Sent once the 100 ms wait posted by onScroll has passed without another tick.
        viewModel.updateSelectedAdjustModeIntensity(intensity)
    }

    /**
     * Stops the draw view from turning touches into brush strokes.
     */
    internal fun disableDrawingView() {
        mBinding.drawView.setBrushDrawingMode(false)
    }

    /**
     * Shows the chosen frame in the size for the current ratio. With no frame the overlay is
     * hidden. Otherwise the frame's local folder is looked up; when it exists, the view model is
     * asked for the file matching currentRatio.frameRatio, which comes back through
     * pathFrameLiveData. A null folder leaves the overlay as it was. setupRatio calls this after
     * every resize, so a ratio change also changes the overlay file.
     */
    internal fun addFrame() {
        val frame = if (currentFrameIndex == -1) {
            // No frame chosen: hide the frame overlay
            runOnUiThread {
                mBinding.ivFrame.goneView()
                // Resource 0 clears the drawable as well as hiding the view, so an old frame
                // cannot reappear when the view is shown again.
                mBinding.ivFrame.setImageResource(0)
            }
            return
        } else {
            listFrame[currentFrameIndex]
        }

        // The lookup key is the frame's filePath on the asset host; null means no local folder
        // exists for it yet.
        val dest: String? = AppUtils.getPathFolderIfExist(
            BuildConfig.fileHost("https://assets.example") + frame.filePath,
            this@CollageScreenActivity
        )
        if (dest != null) {
            viewModel.getFramePath(dest, currentRatio.frameRatio)
        }
    }

    /**
     * Launched in lifecycleScope, so the download job is cancelled when the activity is destroyed.
     */
    private fun checkExistThumb(list: List<FrameModel>) {
        // The thumbnails not yet in the cache are downloaded on the IO dispatcher; the frame list
        // shows each one as it arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            DownloadFrameThumbs(list, this@CollageScreenActivity).run()
        }
    }

    /**
     * Adds a photo as an image sticker, decoded no wider than the screen.
     */
    internal fun addImageAsSticker(photoPath: String) {
        // Glide's request options come from CollageActionLambda 0. The decoded bitmap goes to
        // AddBitmapStickerLambda, and the last lambda redraws the sticker container.
        loadFutureBitmap(
            photoPath,
            { CollageActionLambda(this, 0).invoke() as RequestOptions },
            AddBitmapStickerLambda(this),
            { mBinding.stickerContainer.invalidate() },
        )
    }

    /**
     * Adds a sticker picked in the sticker bar; one from the server is known by its path, which
     * gives its id.
     */
    internal fun addSticker(bitmap: Bitmap, path: String? = null) {
        val sticker = DrawableSticker(BitmapDrawable(resources, bitmap))
        // A server sticker's id is the hash of its path, so adding the same path twice gives two
        // stickers with equal ids. Without a path a random id from 0 to 29999 is drawn.
        sticker.id = path?.hashCode()?.toLong() ?: Random.nextLong(30000L)
        mBinding.stickerContainer.addSticker(sticker)
    }

    // The gallery's single pick (background, replacement or sticker) comes back here: onPickImageResult
    internal val launchPickImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CollageScreenCallbacks(this, 1))

    /**
     * The text sticker the add-text panel edits, or null. It is cleared when a sticker is deleted,
     * when the panel closes, and by a second tap while the panel is closed.
     */
    internal var currentTextSticker: StickerCustom? = null

    /**
     * Which text property sbText and the colour list edit: TEXT for text alpha, LABEL for label
     * alpha, BORDER for outline width.
     */
    internal var currentColorTextTool = ColorTextTool.TEXT

    /**
     * Slider positions from 0 to 100, kept per property so that switching tabs brings each one
     * back.
     */
    private var currentBorderAlpha = 100
    private var currentLabelAlpha = 100
    private var currentTextAlpha = 100

    /**
     * Colour list positions for text, label and border, or -1 for none. setStateTextTool copies
     * them from the selected sticker, and the property tabs apply them to the colour list.
     */
    internal var textColorIndex = -1
    internal var labelColorIndex = -1
    internal var borderColorIndex = -1

    /**
     * Blur strength from sbBlur, stored when the thumb is released.
     */
    internal var currentValueBlur = 0

    /**
     * Properties of the text being edited. A change is shown by building a new TextStickerCustom
     * from them and passing it to textStickerView.replace.
     */
    internal var addTextProperties: AddTextProperties? = null

    /**
     * Background list adapters. resetIndexTypeBackground keeps the selection in one of them and
     * clears the others, so only one background kind looks chosen.
     */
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

    /**
     * Hands the puzzle view the given bitmaps for all pieces at once.
     */
    internal fun filterAllPieces(pieces: List<Bitmap>) {
        mBinding.puzzleView.filterAll(pieces)
    }

    /**
     * The filter and adjust tabs share one panel; each call shows one tab's controls and hides the
     * other's. updateSelectedTab picks which, from the view model's tab.
     */
    private fun hideAdjustTabAndShowFilterTab() {
        mBinding.barFilterAndAdjust.apply {
            tabAdjust.setTextColor(getColor(R.color.gray_1))
            tabAdjust.setBackgroundResource(0)
            tabFilter.setTextColor(getColor(R.color.color_main))
            tabFilter.setBackgroundResource(R.drawable.indicator_filter_and_adjust)
            imgCurrentAdjustMode.goneView()
            sbAdjustmentIntensity.goneView()
            rcvMode.goneView()
            imgFilterMode.visibleView()
            sbFilterIntensity.visibleView()
            tvFilterPercent.visibleView()
            rcvFilters.visibleView()
        }
    }

    private fun hideFilterTabAndShowAdjustTab() {
        mBinding.barFilterAndAdjust.apply {
            tabFilter.setTextColor(getColor(R.color.gray_1))
            tabFilter.setBackgroundResource(0)
            tabAdjust.setTextColor(getColor(R.color.color_main))
            tabAdjust.setBackgroundResource(R.drawable.indicator_filter_and_adjust)
            imgFilterMode.goneView()
            sbFilterIntensity.goneView()
            tvFilterPercent.goneView()
            rcvFilters.goneView()
            imgCurrentAdjustMode.visibleView()
            sbAdjustmentIntensity.visibleView()
            rcvMode.visibleView()
        }
    }

    private fun initAddImage() {
        mBinding.barAddImage.apply {
            // Three-column grid with 8 dp spacing between cells.
            rcvPhotoSrc.addItemDecoration(GridSpacingOffSet(3, 8.dpToPxInt(this@CollageScreenActivity), false))
            // The first cell opens the camera (after the permission); a photo becomes a sticker.
            setPhotoAdapter(PhotoPickerAdapter(CollageActionLambda(this@CollageScreenActivity, 1)::invoke, CollageToolClickListener(this@CollageScreenActivity, 0)))
            btnDismissImagePicker.click(CollageToolClickListener(this@CollageScreenActivity, 1))
            btnDoneAddImage.click(CollageToolClickListener(this@CollageScreenActivity, 2))
        }
    }

    /**
     * Wires the add-text panel: the font and colour tabs, the three property buttons, the colour
     * and font lists, the shared slider and the text sticker view's listener.
     */
    private fun initAddText() {
        mBinding.layoutAddText.apply {
            tvFont.setOnClickListener {
                setStateTabText(tvFont)
                rvFont.visibleView()
                llColor.goneView()
            }
            tvColor.setOnClickListener(::tabTextColor)
            // Adds a new text sticker with the default properties.
            tvAddText.setOnClickListener(::addTextSticker)
            // Each tool button sets which property the single slider edits before the tool state
            // is refreshed; the tab then shows that property's colour and value.
            tvText.setOnClickListener {
                currentColorTextTool = ColorTextTool.TEXT
                setStateTabText(tvColor)
                rvFont.goneView()
                llColor.visibleView()
                setStateTextTool()
                tabTextText(it)
            }
            tvLabel.setOnClickListener {
                currentColorTextTool = ColorTextTool.LABEL
                setStateTabText(tvColor)
                rvFont.goneView()
                llColor.visibleView()
                setStateTextTool()
                tabTextLabel(it)
            }
            tvBorder.setOnClickListener {
                currentColorTextTool = ColorTextTool.BORDER
                setStateTabText(tvColor)
                rvFont.goneView()
                llColor.visibleView()
                setStateTextTool()
                tabTextBorder(it)
            }
            // Colour taps go to CollageScreenCallback 1 and the picker tile opens the colour
            // dialog; the remove action does nothing here.
            textColorAdapter = ColorAdapter(CollageScreenCallback(this@CollageScreenActivity, 1), OpenColorPickerDialog(this@CollageScreenActivity), { })
            rvTextColor.adapter = textColorAdapter
            textColorAdapter?.submitData(ResourceData.getListColor(1))
            btnRefresh.setOnClickListener(::closeAddTextPanel)
            btnDone.setOnClickListener(::closeAddTextPanelAgain)
            fontAdapter = FontSelectAdapter(CollageScreenCallback(this@CollageScreenActivity, 0))
            // One slider with three meanings, chosen by currentColorTextTool. It does nothing
            // unless a text sticker is current.
            sbText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (currentTextSticker is TextStickerCustom) {
                        tvPercentText.text = progress.toString()
                        when (currentColorTextTool) {
                            ColorTextTool.TEXT -> {
                                currentTextAlpha = progress
                                // Percent to an alpha from 0 to 255 with integer division: 50
                                // gives 50 * 255 / 100 = 127.
                                addTextProperties?.textAlpha = currentTextAlpha * 255 / 100
                                mBinding.textStickerView
                                    .replace(TextStickerCustom(this@CollageScreenActivity, addTextProperties, widthScreen, heightScreen))
                            }

                            ColorTextTool.LABEL -> {
                                currentLabelAlpha = progress
                                addTextProperties?.backgroundAlpha = currentLabelAlpha * 255 / 100
                                mBinding.textStickerView
                                    .replace(TextStickerCustom(this@CollageScreenActivity, addTextProperties, widthScreen, heightScreen))
                            }

                            ColorTextTool.BORDER -> {
                                currentBorderAlpha = progress
                                // For the border, progress is a width: 100 gives 10f and 25 gives
                                // 2.5f.
                                addTextProperties?.widthBorder = currentBorderAlpha / 10f
                                mBinding.textStickerView
                                    .replace(TextStickerCustom(this@CollageScreenActivity, addTextProperties, widthScreen, heightScreen))
                            }

                            else -> {
                            }
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
            })
            rvFont.adapter = fontAdapter
            fontAdapter?.submitData(ResourceData.getListFont())
            // Taps act differently depending on whether the text panel is open.
            mBinding.textStickerView.setOnStickerOperationListener(object : StickerViewCustom.OnStickerOperationListener {
                override fun onStickerAdded(sticker: StickerCustom) = Unit

                override fun onStickerClicked(sticker: StickerCustom) {
                    if (mBinding.layoutAddText.isVisible()) {
                        // With the panel open, a tap opens the editor only for the sticker already
                        // being handled, and quick repeated taps are ignored.
                        if (sticker is TextStickerCustom && !SpamUtils.isFastClick() && sticker == mBinding.textStickerView.handlingSticker) {
                            currentTextSticker = sticker
                            addTextProperties = (sticker as TextStickerCustom).addTextProperties
                            showDialogEditText(sticker)
                            setStateTextTool()
                        }
                    } else {
                        // With the panel closed, a tap while a sticker is current clears the
                        // selection; the next tap selects the tapped text sticker.
                        if (currentTextSticker != null) {
                            currentTextSticker = null
                            mBinding.textStickerView.handlingSticker = null
                        } else {
                            if (sticker is TextStickerCustom) {
                                currentTextSticker = sticker
                                addTextProperties = (sticker as TextStickerCustom).addTextProperties
                                setStateTextTool()
                            }
                        }
                    }
                }

                // A double tap with the panel closed opens the editor for the current sticker,
                // provided it is a text sticker.
                override fun onStickerDoubleTapped(sticker: StickerCustom) {
                    if (!mBinding.layoutAddText.isVisible()) {
                        (currentTextSticker as? TextStickerCustom)?.let { showDialogEditText(it) }
                    }
                }

                // Deleting any text sticker clears the current one, so the slider and lists stop
                // editing it.
                override fun onStickerDeleted(sticker: StickerCustom) {
                    currentTextSticker = null
                }

                override fun onStickerDragFinished(sticker: StickerCustom) = Unit

                override fun onStickerFlipped(sticker: StickerCustom) = Unit

                override fun onStickerZoomFinished(sticker: StickerCustom) = Unit

                override fun onStickerTouchedDown(sticker: StickerCustom) = Unit

                override fun onStickerTouchOutside() = Unit

                override fun onTouchDownForBeauty(x: Float, y: Float) = Unit

                override fun onTouchDragForBeauty(x: Float, y: Float) = Unit

                override fun onTouchUpForBeauty(x: Float, y: Float) = Unit

                // Opens the text panel by clicking its toolbar entry. This happens only for the
                // sticker being handled, and only while the panel is closed.
                override fun onEditTextSticker(sticker: StickerCustom) {
                    if (sticker is TextStickerCustom) {
                        if (mBinding.layoutAddText.isVisible()) return
                        if (sticker != mBinding.textStickerView.handlingSticker) {
                            return
                        }
                        currentTextSticker = sticker
                        addTextProperties = sticker.addTextProperties
                        mBinding.layoutParentTool.llChangeText.performClick()
                    }
                }
            })
        }
    }

    /**
     * The Font and Colour tabs switch between the font list and the colour area.
     */
    private fun tabTextColor(view: View) {
        setStateTabText(this.mBinding.layoutAddText.tvColor)
        this.mBinding.layoutAddText.rvFont.goneView()
        this.mBinding.layoutAddText.llColor.visibleView()
    }

    /**
     * Builds the default text sticker from previewText: three times its measured width, twice its
     * measured height, and its current text.
     */
    private fun addTextSticker(view: View) {
        addTextProperties = AddTextProperties.getDefaultProperties()
        addTextProperties?.setTextWidth((mBinding.previewText.measuredWidth) * 3)
        addTextProperties?.setTextHeight((mBinding.previewText.measuredHeight) * 2)
        addTextProperties?.setText(mBinding.previewText.text.toString())
        if (currentTextSticker != null) {
            if (currentTextSticker is TextStickerCustom) {
                val sticker: TextStickerCustom = currentTextSticker as TextStickerCustom
                val addTextProperties: AddTextProperties = sticker.getAddTextProperties()
                // A current sticker still in its hint state is removed, so no second placeholder
                // is left behind.
                if (addTextProperties.isHint) {
                    this.mBinding.textStickerView.remove(currentTextSticker)
                }
            }
        }
        currentTextSticker =
            TextStickerCustom(this, addTextProperties, widthScreen, heightScreen)
        this.mBinding.textStickerView.addSticker(currentTextSticker as TextStickerCustom)

        // The panel's controls go back to font 0, no colour and full opacity for the new sticker.
        resetStatePropertyText()
    }

    /**
     * Each property tab brings back the list position and slider value saved for its property.
     * When that changes the progress, the slider listener runs and writes the value to the
     * sticker.
     */
    private fun tabTextText(view: View) {
        setStateTabTextColor(this.mBinding.layoutAddText.tvText)
        this.currentColorTextTool = ColorTextTool.TEXT
        textColorAdapter?.setCurrentPosition(textColorIndex)
        this.mBinding.layoutAddText.sbText.progress = currentTextAlpha
    }

    private fun tabTextLabel(view: View) {
        setStateTabTextColor(this.mBinding.layoutAddText.tvLabel)
        this.currentColorTextTool = ColorTextTool.LABEL
        textColorAdapter?.setCurrentPosition(labelColorIndex)
        this.mBinding.layoutAddText.sbText.progress = currentLabelAlpha
    }

    private fun tabTextBorder(view: View) {
        setStateTabTextColor(this.mBinding.layoutAddText.tvBorder)
        currentColorTextTool = ColorTextTool.BORDER
        textColorAdapter?.setCurrentPosition(borderColorIndex)
        this.mBinding.layoutAddText.sbText.progress = currentBorderAlpha
    }


    // khi ngung add text thì đóng text panel add
    private fun closeAddTextPanel(view: View) {
        this.mBinding.layoutAddText.root.goneAnimation(this)
        this.mBinding.layoutParentTool.visibleView()
        this.mBinding.ctlToolBar.visibleView()
        currentTool = CollageTool.NONE
        currentTextSticker = null
        this.mBinding.textStickerView.setHandlingSticker(null)
        // Text stickers left empty are dropped on close, and the puzzle takes touches again.
        this.mBinding.textStickerView.removeAllEmptyTextSticker()
        this.mBinding.puzzleView.setTouchEnable(true)
    }

    // đóng text panel add và bỏ chọn sticker text hiện tại
    private fun closeAddTextPanelAgain(view: View) {
        this.mBinding.layoutAddText.root.goneAnimation(this)
        this.mBinding.layoutParentTool.visibleView()
        this.mBinding.ctlToolBar.visibleView()
        currentTool = CollageTool.NONE
        currentTextSticker = null
        this.mBinding.textStickerView.setHandlingSticker(null)
        this.mBinding.textStickerView.removeAllEmptyTextSticker()
        this.mBinding.puzzleView.setTouchEnable(true)
    }


    /**
     * Builds the four background lists (colour, gradient, photo, custom) and their tab buttons.
     * Each list reports taps to a numbered CollageScreenCallback or CollageToolClickListener.
     */
    private fun initBackground() {
        backgroundColorAdapter =
            ColorAdapter(
                CollageScreenCallback(this, 2),
                CollageActionLambda(this, 2)::invoke,
                CollageActionLambda(this, 3)::invoke
            )
        // Background and text colours come from palette 1; the border list uses palette 2.
        this.mBinding.layoutBg.rvColor.adapter = backgroundColorAdapter
        backgroundColorAdapter?.submitData(ResourceData.getListColor(1))

        gradientAdapter = GradientAdapter(CollageScreenCallback(this, 3))
        this.mBinding.layoutBg.rvGradient.adapter = gradientAdapter
        gradientAdapter?.submitData(ResourceData.getListGradientColor())

        imageSelectAdapter = ImageSelectAdapter(CollageToolClickListener(this, 6))
        // Item animators are off, so moving the selection redraws a row without a change
        // animation.
        this.mBinding.layoutBg.rvImage.itemAnimator = null
        this.mBinding.layoutBg.rvCustom.itemAnimator = null
        this.mBinding.layoutBg.rvColor.itemAnimator = null
        this.mBinding.layoutBg.rvGradient.itemAnimator = null
        this.mBinding.layoutBg.rvImage.adapter = imageSelectAdapter

        bgCustomAdapter = BackgroundCustomAdapter(CollageScreenCallback(this, 4))
        this.mBinding.layoutBg.rvCustom.adapter = bgCustomAdapter
        bgCustomAdapter?.submitData(ResourceData.getListBackgroundCustom())

        this.mBinding.layoutBg.btnDone.click(CollageToolClickListener(this, 7))
        this.mBinding.layoutBg.btnCancel.click(CollageToolClickListener(this, 8))
        this.mBinding.layoutBg.tvColor.click(CollageToolClickListener(this, 9))
        this.mBinding.layoutBg.tvBlur.click(CollageToolClickListener(this, 3))
        this.mBinding.layoutBg.tvGradient.click(CollageToolClickListener(this, 4))
        this.mBinding.layoutBg.tvCustom.click(CollageToolClickListener(this, 5))

        initBlur()
    }

    /**
     * While the slider moves, only the label and the type change; the blur is drawn once, on
     * release.
     */
    private fun initBlur() {
        this.mBinding.layoutBg.ivBlur.click(CollageToolClickListener(this, 10))
        this.mBinding.layoutBg.sbBlur.progress = currentValueBlur
        this.mBinding.layoutBg.sbBlur.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, p2: Boolean) {
                mBinding.layoutBg.tvPrecent.text = progress.toString()
                currentBgType = BackgroundType.BLUR
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }


            override fun onStopTrackingTouch(p0: SeekBar) {
                currentValueBlur = p0.progress
                // An extra blur bitmap is used before any of the photos.
                if (bitmapBlurBackground != null) {
                    this@CollageScreenActivity.mBinding.ivBackground.setImageBitmap(
                        bitmapBlurBackground
                    )
                    this@CollageScreenActivity.mBinding.ivBackground.setBlur(currentValueBlur)
                } else {
                    // chưa có bitmap blur thì lấy ảnh trong pieces làm nền blur
                    if (positionBlur == -1) {
                        positionBlur = 0
                    }
                    // With no photo chosen yet, the first photo becomes the source and is marked
                    // in the photo list, and the other background lists lose their marks.
                    this@CollageScreenActivity.mBinding.ivBackground.setImageBitmap(pieces[positionBlur])
                    this@CollageScreenActivity.mBinding.ivBackground.setBlur(currentValueBlur)
                    imageSelectAdapter?.setCurrentPosition(positionBlur)
                    resetIndexTypeBackground(imageSelectAdapter)
                }
            }

        })
        this.mBinding.layoutBg.ivAddPhoto.click(CollageToolClickListener(this, 11))
    }

    /**
     * One dialog serves brush, border and background. Callers set currentColorTool before show(),
     * and that value decides which one the chosen colour goes to (onColorPickerConfirmed).
     */
    private fun initColorPicker() {
        colorPicker = ColorPickerDialogBuilder
            .with(this)
            .setTitle(getString(R.string.choose_color))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setPositiveButton(
                getString(R.string.ok), CollageScreenCallbacks(this, 2)
            )
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, _ -> dialog.dismiss() }.build()
    }

    /**
     * Sends the chosen colour to the target in currentColorTool. The hex strings drop the alpha
     * byte: 0xFF336699 masked with 0xFFFFFF becomes "#336699".
     */
    internal fun onColorPickerConfirmed(dialog: DialogInterface, selectedColor: Int, allColors: Array<Int>?) {
                when (currentColorTool) {
                    ColorType.BRUSH -> {
                        mBinding.drawView.setBrushColor(selectedColor)
                        with(mBinding.barDrawing.drawColorAdapter) {
                            val selectedHex = String.format("#%06X", 0xFFFFFF and selectedColor)
                            // The drawing colour list marks the swatch matching the hex, if there
                            // is one, and its picked position is reset to -1.
                            this?.selectColor(selectedHex)
                            this?.setPickedPosition(-1)
                        }
                    }

                    ColorType.BORDER -> {
                        val selectedHex = String.format("#%06X", 0xFFFFFF and selectedColor)
                        currentBorderColor = selectedHex
                        mBinding.puzzleView.setBorderLineColor(selectedColor)
                    }

                    ColorType.BACKGROUND -> {
                        val selectedHex = String.format("#%06X", 0xFFFFFF and selectedColor)
                        currentBgColor = selectedHex
                        // A colour background clears any image from ivBackground and sets the type
                        // to COLOR.
                        mBinding.ivBackground.setBackgroundColor(selectedColor)
                        mBinding.ivBackground.setImageResource(0)
                        currentBgType = BackgroundType.COLOR
                    }

                    else -> {}
                }
                dialog.dismiss()
    }

    private fun initBorder() {
        // sbBorder is shared by padding and corner radius: the "all" tab edits padding and the
        // corner tab the radius. The flag is set before progress so the listener sends the new
        // value to the right field.
        mBinding.layoutLayout.layoutAll.click(CollageToolClickListener(this, 12))
        mBinding.layoutLayout.layoutCorner.click(CollageToolClickListener(this, 13))
        mBinding.layoutLayout.sbBorder.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.layoutLayout.tvRecent.text = "$progress"
                if (isPaddingEdit) {
                    // Padding may not be smaller than half of the border width
                    if (progress - widthBorder / 2f >= 0) {
                        paddingValue = progress.toFloat()
                        mBinding.puzzleView.setPiecePadding(paddingValue)
                    } else {
                        // Example with widthBorder 6: progress 2 gives 2 - 3 < 0, so the slider
                        // moves to 3. The listener runs again, 3 - 3 = 0 passes, and the padding
                        // becomes 3.
                        mBinding.layoutLayout.sbBorder.progress = (widthBorder / 2f).toInt()
                    }
                } else {
                    // In corner mode every slider value becomes the radius, 0 included.
                    pieceRadian = progress.toFloat()
                    mBinding.puzzleView.setPieceRadian(pieceRadian)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // In padding mode, 0 is raised again to half of widthBorder by the listener. In corner
        // mode the radius goes back to 1.
        mBinding.layoutLayout.btnRefresh.click(CollageToolClickListener(this, 14))

        // Cancel puts the layout, ratio and border back as they were when the panel opened.
        mBinding.layoutLayout.btnCancel.click(CollageToolClickListener(this, 15))
    }

    /**
     * Border colour list: a swatch sets the colour, the remove action turns the border colour off,
     * and the picker tile opens the dialog for BORDER.
     */
    private fun initBorderColor() {
        borderColorAdapter = ColorAdapter(
            onSelectColor = { colorCode, _ ->
                mBinding.puzzleView.setBorderLineColor(Color.parseColor(colorCode))
                currentBorderColor = colorCode
            },
            onRemoveColor = {
                mBinding.puzzleView.disableBorderColor()
                currentBorderColor = "#00000000"
            },
            onPickColor = {
                currentColorTool = ColorType.BORDER
                colorPicker?.show()
            })

        with(mBinding.layoutLayout.rvColor) {
            adapter = borderColorAdapter
        }

        borderColorAdapter?.submitData(ResourceData.getListColor(2))


        // Label and slider start from widthBorder, 5 at first.
        mBinding.layoutLayout.tvValueBorderSize.text = "${widthBorder.toInt()}"
        mBinding.layoutLayout.sbBorderSize.progress = widthBorder.toInt()

        mBinding.layoutLayout.sbBorderSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.layoutLayout.tvValueBorderSize.text = "$progress"
                widthBorder = progress.toFloat()
                mBinding.puzzleView.setWidthBorder(widthBorder)
                // A wider border pushes the padding up to half its width. Width 20 with padding 6
                // gives 6 - 10 < 0, so the padding becomes 10. sbBorder itself does not move.
                if (paddingValue - widthBorder / 2f < 0) {
                    paddingValue = widthBorder / 2f
                    mBinding.puzzleView.setPiecePadding(paddingValue)

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

    }

    /**
     * Reads the photo paths, takes the first ratio and the starting layout for the photo count,
     * styles the puzzle view and registers selection handling. The photos load only after the view
     * has been laid out.
     */
    private fun initCollage() {
        // The first entry of the ratio list is the starting ratio, and it is also stored as the
        // snapshot.
        currentRatio = ResourceData.getListRatio()[0]
        preRatio = currentRatio
        // A missing extra adds nothing, leaving listPaths empty.
        listPaths.addAll(intent.getStringArrayListExtra("EXTRA_LIST_PATH_IMAGE") ?: arrayListOf())
        puzzleLayout = PuzzleUtils.getPuzzleLayouts(listPaths.size)[currentIndexTemplate]
        mBinding.puzzleView.puzzleLayout = puzzleLayout
        mBinding.puzzleView.isTouchEnable = true
        mBinding.puzzleView.setNeedDrawLine(false)
        mBinding.puzzleView.setNeedDrawOuterLine(false)
        mBinding.puzzleView.lineSize = 5
        mBinding.puzzleView.setPieceRadian(pieceRadian)
        // Padding starts at 6, the same as paddingValue.
        mBinding.puzzleView.setPiecePadding(6f)
        mBinding.puzzleView.setLineColor(ContextCompat.getColor(this, R.color.white))
        mBinding.puzzleView.setSelectedLineColor(
            ContextCompat.getColor(
                this, R.color.color_image_selected
            )
        )
        mBinding.puzzleView.setHandleBarColor(ContextCompat.getColor(this, R.color.color_main))
        mBinding.puzzleView.setAnimateDuration(300)
        mBinding.puzzleView.setOnPieceSelectedListener(object :
            PuzzleView.OnPieceSelectedListener {
            override fun onPieceSelected(piece: PuzzlePiece?, position: Int) {
                // A swap reports the selected piece at its new place. The photos change places
                // with it, so the pieces and the view model's photos keep the collage's order.
                if (piece != null && piece === selectedPiece && position != currentIndexImage &&
                    currentIndexImage in pieces.indices && position in pieces.indices
                ) {
                    Collections.swap(pieces, currentIndexImage, position)
                    viewModel.updateOriginalBitmap(pieces)
                }
                selectedPiece = piece
                currentIndexImage = position
                // Selecting a piece drops any sticker selection and sends that piece's photo to
                // the view model as the draft for single-piece edits.
                mBinding.stickerContainer.disableHandlingSticker()
                viewModel.updateShouldUpdateMap(false)
                // Areas beyond the photos repeat them in turn, so the area's photo is position
                // modulo the photo count.
                viewModel.draftingBitmap(pieces[position % pieces.size])
                if (mBinding.barStickers.isVisible()) mBinding.barStickers.goneView()
                if (mBinding.barAddImage.isVisible()) mBinding.barAddImage.goneView()
                if (mBinding.layoutParentTool.isVisible()) mBinding.layoutParentTool.goneView()

                // The edit panel opens only when neither it nor the layout panel is showing, so
                // picking a piece inside the layout panel does not stack panels.
                if (mBinding.layoutEditImage.isGone() && mBinding.layoutLayout.isGone()) {
                    mBinding.layoutEditImage.root.visibleAnimation(this@CollageScreenActivity)
                }
            }

            // Clears the draft and the selection, stops drawing, and swaps the edit panel back for
            // the tool bar if it was open.
            override fun onPieceUnSelected() {
                viewModel.updateShouldUpdateMap(false)
                viewModel.draftingBitmap(null)
                mBinding.stickerContainer.disableHandlingSticker()
                mBinding.drawView.setBrushDrawingMode(false)
                currentIndexImage = -1
                selectedPiece = null

                if (mBinding.layoutEditImage.isVisible()) {
                    mBinding.layoutParentTool.visibleView()
                    mBinding.layoutEditImage.root.goneAnimation(this@CollageScreenActivity)
                }
            }
        })

        // Posted so the loads begin after the puzzle view has been laid out.
        mBinding.puzzleView.post {
            loadListImage()
        }
    }

    /**
     * Brush and eraser share one size slider. On release the size goes to the view model: as the
     * brush size in mode 1, otherwise as the eraser size.
     */
    private fun initDrawing() {
        mBinding.drawView.setUndoRedoListener(this)

        with(mBinding.barDrawing) {
            // The first lambda opens the colour dialog for the brush; swatch taps go to
            // BrushColorSetter.
            this.drawColorAdapter = DrawColorAdapter(
                {
                    currentColorTool = ColorType.BRUSH
                    colorPicker?.show()
                },
                BrushColorSetter(this@CollageScreenActivity)
            )
            sbBrushSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        if (drawingViewModel.currentDrawingMode.value == 1) {
                            drawingViewModel.updateBrushSize(seekBar.progress.toFloat())
                        } else {
                            drawingViewModel.updateEraserSize(seekBar.progress.toFloat())
                        }
                    }
                }
            })
            // Modes are numbers that updateDrawingMode reads: 1 is brush, 2 is eraser.
            btnBrushMode.click {
                drawingViewModel.chooseDrawMode(1)
            }
            btnEraserMode.click {
                drawingViewModel.chooseDrawMode(2)
            }
            // Cancel puts the drawing back to its last applied snapshot.
            btnCancelDraw.click(CollageToolClickListener(this@CollageScreenActivity, 18))
            // Undo and redo act on drawView directly; their availability comes back through
            // updateUndoState.
            btnUndo.click { mBinding.drawView.undo() }
            btnRedo.click { mBinding.drawView.redo() }
            // Applying leaves drawing mode, saves the drawing as the snapshot and restores the
            // main tool bar. The strokes stay on drawView.
            btnApplyDraw.click(CollageToolClickListener(this@CollageScreenActivity, 21))
        }
    }

    /**
     * Sets up the panel for editing a single collage item.
     */
    private fun initEditItemCollage() {
        // Close and Done both leave the piece: the selection and a pending swap are dropped.
        mBinding.layoutEditImage.ivClose.click(CollageToolClickListener(this, 22))

        mBinding.layoutEditImage.ivDone.click(CollageToolClickListener(this, 23))

        // Swap, replace, rotate, crop, filter and flips, by ToolType.
        itemCollageToolAdapter = ItemCollageToolAdapter(ToolClickAction(this))
        mBinding.layoutEditImage.rvEditTool.adapter = itemCollageToolAdapter
        itemCollageToolAdapter?.submitData(ResourceData.getListItemCollageTool(this))

        mBinding.layoutEditImage.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0..100 becomes alpha 0..255: 40 gives 255 * 40 / 100 = 102.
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
        // An empty click handler keeps taps on the panel from reaching the views beneath it.
        mBinding.barFilterAndAdjust.root.click { }
        mBinding.barFilterAndAdjust.rcvFilters.itemAnimator = null
        mBinding.barFilterAndAdjust.rcvMode.itemAnimator = null

        // The tabs go through the view model's selected tab, which updateSelectedTab shows.
        mBinding.barFilterAndAdjust.tabAdjust.click(CollageToolClickListener(this, 24))

        mBinding.barFilterAndAdjust.tabFilter.click(CollageToolClickListener(this, 25))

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
                    // Progress 0..100 becomes 0..1, so 75 sends 0.75. It is sent on release, not
                    // while dragging.
                    viewModel.updateFilterIntensity(seekBar.progress / 100f)
                }
            }
        })

        mBinding.barFilterAndAdjust.btnRedoFilter.click(CollageToolClickListener(this, 26))

        mBinding.barFilterAndAdjust.btnDone.click(CollageToolClickListener(this, 27))

        mBinding.barFilterAndAdjust.setAdjustModeAdapter(
            AdjustModeAdapter(CollageToolClickListener(this, 28))
        )

        mBinding.barFilterAndAdjust.setFilterModeAdapter(
            FilterAdapter(CollageToolClickListener(this, 29))
        )
    }

    /**
     * Sets up the frame panel.
     */
    private fun initFrame() {
        // Retry for the frame list after an error.
        mBinding.layoutFrame.tvTryAgain.click(CollageActionHandler(this, 0))

        frameAdapter = FrameAdapter(CollageScreenCallback(this, 6))

        mBinding.layoutFrame.rvFrame.adapter = frameAdapter

        mBinding.layoutFrame.btnDone.click(CollageActionHandler(this, 1))

        // The overlay file for the current ratio, once found, is shown in ivFrame.
        observe(viewModel.pathFrameLiveData, CollageActionHandler(this, 2))

        // "No frame": the overlay is cleared.
        mBinding.layoutFrame.btnRefresh.click(CollageActionHandler(this, 3))
    }

    /**
     * Sets up the layout selection panel and fills it with the layouts for the number of photos.
     */
    private fun initLayoutTool() {
        // Four sub-tools share the layout panel; each one highlights its tab and shows one of the
        // four option views.
        mBinding.layoutLayout.layout.setOnClickListener { showLayoutOptions() }
        mBinding.layoutLayout.ratio.setOnClickListener { showRatioOptions() }
        mBinding.layoutLayout.llBorderColor.setOnClickListener { showBorderColorOptions() }
        mBinding.layoutLayout.llBorder.setOnClickListener { showBorderOptions() }

        mBinding.layoutLayout.btnDone.click(CollageActionHandler(this, 4))

        layoutAdapter = LayoutAdapter(CollageActionHandler(this, 5))
        mBinding.layoutLayout.rvLayout.adapter = layoutAdapter

        // Thumbnails exist for 2 to 10 photos; any other count leaves the layout list empty.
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

    /**
     * The border tab opens on padding editing and shows Refresh instead of Cancel, the reverse of
     * what setStateLayoutTool sets.
     */
    private fun showBorderOptions() {
        setStateLayoutTool(mBinding.layoutLayout.ivBorder, mBinding.layoutLayout.tvBorder)
        setVisibleLayoutTool(mBinding.layoutLayout.layoutBorder)
        mBinding.layoutLayout.layoutAll.performClick()
        mBinding.layoutLayout.btnRefresh.visibleView()
        mBinding.layoutLayout.btnCancel.goneView()
    }

    /**
     * Sets up the aspect ratio list: a pick resizes the collage (setupRatio).
     */
    private fun initRatio() {
        adapterRatio = AdapterRatio(CollageActionHandler(this, 6))
        mBinding.layoutLayout.rvRatio.adapter = adapterRatio
        adapterRatio?.submitData(ResourceData.getListRatio())
    }

    /**
     * Sets up the sticker container and the sticker picker.
     */
    private fun initStickers() {
        mBinding.stickerContainer.setOnStickerOperationListener(this)
        mBinding.stickerContainer.setConstrained(true)

        // Setup adapters: a category shows its stickers, a sticker is added to the container
        mBinding.barStickers.setCategoryAdapter(StickerCategoryAdapter(CollageActionHandler(this, 7)))
        mBinding.barStickers.setStickerAdapter(StickerAdapter(CollageActionHandler(this, 8)))

        // Done keeps the stickers as the new snapshot; dismissing restores the last one.
        mBinding.barStickers.btnDoneSticker.click(CollageActionHandler(this, 9))
        mBinding.barStickers.btnDismissStickerPicker.click(CollageActionHandler(this, 10))
    }

    /**
     * Opens the camera to take a picture for a sticker.
     */
    private fun launchCameraForImageSource() {
        // The app-open ad is held off while the camera screen is in front; onResume turns it back
        // on.
        AppOpenManager.getInstance().disableAppResumeWithActivity(CollageScreenActivity::class.java)
        val intent = Intent(this, CameraSreenActivity::class.java)
        // Marks the camera result as one meant for a sticker.
        intent.putExtra("EXTRA_CAMERA_STICKER", true)
        launcherCamera.launch(intent)
    }

    /**
     * resultCode -1 is RESULT_OK. The returned path is decoded at screen width, and
     * PickImageTarget uses the TYPE extra to decide where the bitmap goes. A missing TYPE becomes
     * an empty string.
     */
    internal fun onPickImageResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            val pathResult = result.data?.getStringExtra("PATH_RESULT")
            val targetType = result.data?.getStringExtra("TYPE") ?: ""
            pathResult?.let { path ->
                Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .override(resources.displayMetrics.widthPixels)
                    .into(PickImageTarget(this, targetType))
            }
        }
    }

    /**
     * A successful capture that returns a path becomes an image sticker; anything else is ignored.
     */
    internal fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val photoPath = result.data?.getStringExtra("PATH_RESULT")
            if (photoPath != null) {
                addImageAsSticker(photoPath)
            }
        }
    }

    // ==================== Banner Ad ====================
    private fun loadBanner() {
        // Clears the banner slot and inserts the control layout, then loads the banner into the
        // slot; the remote config flag decides whether it is enabled.
        mBinding.frBannerAd.removeAllViews()
        val layoutBannerControl = LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null)
        mBinding.frBannerAd.addView(layoutBannerControl)
        AdsManager.loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", mBinding.frBannerAd, RemoteConfigUtils.onEnableBannerEditImage)
    }

    // ==================== Image Loading ====================
    private fun loadListImage() {
        // Each photo keeps its path's place, whatever order the loads finish in.
        val loaded = arrayOfNulls<Bitmap>(listPaths.size)
        for ((index, path) in listPaths.withIndex()) {
            // Each photo is decoded no wider than the screen.
            Glide.with(this)
                .asBitmap()
                .load(path)
                .override(resources.displayMetrics.widthPixels)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Results that arrive after the activity is finishing or destroyed are
                        // dropped.
                        if (!this@CollageScreenActivity.isFinishing && !this@CollageScreenActivity.isDestroyed) {
                            loaded[index] = resource
                            // The puzzle is filled only once every path has produced a bitmap. A
                            // failed load never adds a piece, so the puzzle is then never filled.
                            if (loaded.all { it != null }) {
                                // filterNotNull keeps the slot order; by this point no slot is
                                // null.
                                pieces.addAll(loaded.filterNotNull())
                                if (puzzleLayout != null) {
                                    // With fewer photos than areas, the photos repeat in turn: 3
                                    // photos in a 5-area layout fill the areas with photos 0, 1,
                                    // 2, 0, 1.
                                    if (listPaths.size < puzzleLayout!!.areaCount) {
                                        for (i in 0 until puzzleLayout!!.areaCount) {
                                            mBinding.puzzleView.addPiece(pieces[i % listPaths.size])
                                        }
                                    } else {
                                        mBinding.puzzleView.addPieces(pieces)
                                    }
                                }
                                mBinding.layoutLoading.goneView()
                                // The loading overlay goes away, and the view model receives the
                                // photos as its originals.
                                viewModel.initOriginalBitmap(pieces)
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    // ==================== Permissions ====================
    internal fun requestCameraPermission() {
        val permissionsDsl = XXPermissionsDSL(XXPermissionsExt.with(this))
        permissionsDsl.permissions("android.permission.CAMERA")
        // When the user has chosen not to be asked again, a rationale dialog is shown and the
        // choice is passed back to the permission flow (requestCameraPermissionCallback).
        permissionsDsl.onDoNotAskAgain(CollageScreenCallbacks(this, 3))
        permissionsDsl.onResult(CollageScreenCallbacks(this, 3))
        permissionsDsl.xxPermissions.request()
    }

    internal fun requestCameraPermissionCallback(permissions: List<String>, onUserResult: OnUserResultCallback) {
        // Going to the settings page leaves this screen for a moment; the app-open ad must not
        // show on the way back.
        DialogPermissionRationale(
            this,
            R.string.txt_camera_permission_needed,
            R.string.txt_camera_permission_description,
            DisableResumeAction(onUserResult, 0)
        ).show()
    }

    /**
     * If any permission is denied, the result is a toast and no camera.
     */
    internal fun onCameraPermissionResult(allGranted: Boolean, granted: List<String>, denied: List<String>) {
        if (allGranted) {
            launchCameraForImageSource()
        } else {
            showToastByString("Can't access camera permissions!")
        }
    }

    // ==================== Reset Methods ====================
    internal fun resetBackground() {
        currentBgColor = preBgColor
        bitmapBlurBackground = preBitmapBlurBackground
        positionBlur = prePositionBlur
        currentPositionGradient = prePositionGradient
        currentPositionCustom = prePositionCustom
        currentValueBlur = preValueBlur
        mBinding.layoutBg.sbBlur.progress = currentValueBlur
        currentBgType = preBgType
        when (currentBgType) {
            BackgroundType.COLOR -> {
                mBinding.ivBackground.setBackgroundColor(currentBgColor.toColorInt())
                mBinding.ivBackground.setImageResource(0)
                resetIndexTypeBackground(colorAdapter = backgroundColorAdapter)
            }
            // BLUR prefers the extra bitmap, then the saved photo index. With neither,
            // ivBackground is left as it is.
            BackgroundType.BLUR -> {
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
     * The adapter passed in keeps its selection, and every one not passed is set to -1. Example:
     * passing gradientAdapter clears the photo, colour and custom lists and leaves the gradient
     * mark in place.
     */
    internal fun resetIndexTypeBackground(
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

    /**
     * Cancels layout edits. It puts back the snapshot layout and fills its areas the same way
     * loadListImage does, then restores the ratio, border width and colour, padding and corner
     * radius.
     */
    internal fun resetLayout() {
        currentIndexLayout = preIndexLayout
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
        // preRatio is set by initCollage and again by setPreEditLayout when the panel opens.
        currentRatio = preRatio!!
        setupRatio()
        widthBorder = preWidthBorder
        // When this changes the progress, the slider listener runs: it sets widthBorder again and
        // may raise the padding, before the padding is restored a few lines below.
        mBinding.layoutLayout.sbBorderSize.setProgress(widthBorder.toInt())
        currentBorderColor = preBorderColor
        mBinding.puzzleView.setBorderLineColor(currentBorderColor.toColorInt())
        paddingValue = prePaddingValue
        mBinding.puzzleView.setPiecePadding(paddingValue)
        pieceRadian = preCornerValue
        mBinding.puzzleView.setPieceRadian(pieceRadian)
    }

    /**
     * Puts the text controls back to font 0, no colour and a slider at 100.
     */
    private fun resetStatePropertyText() {
        fontAdapter?.setCurrentPosition(0)
        textColorAdapter?.setCurrentPosition(-1)
        mBinding.layoutAddText.sbText.setProgress(100)
    }

    // ==================== Memento ====================
    internal fun restoreMementoSticker() {
        mBinding.stickerContainer.removeAllStickers()
        mementoViewModel.restoreSticker()
        val listModelSticker = mementoViewModel.stickerState.stickers
        for (e in listModelSticker) {
            mBinding.stickerContainer.reAddSticker(e.copy())
        }
    }

    /**
     * The response is stored so that submitListFrame can fall back to it when a fetch returns
     * nothing; null is ignored.
     */
    internal fun saveFrameResponse(frameResponse: FrameResponse?) {
        if (frameResponse != null) {
            SharePrefUtils.saveFrameResponse(prefs, frameResponse)
        }
    }

    /**
     * Stores the container's cloned stickers as the state that restoreMementoSticker returns to.
     */
    internal fun saveMementoSticker() {
        mementoViewModel.stickerState = StickerState(mBinding.stickerContainer.stickersCloned)
        mementoViewModel.saveStickerSnapshot()
    }

    /**
     * Counterpart of resetBackground: records every background field so that Cancel can return to
     * it.
     */
    internal fun setPreBackground() {
        preBgType = currentBgType
        preBgColor = currentBgColor
        preBitmapBlurBackground = bitmapBlurBackground
        prePositionBlur = positionBlur
        preValueBlur = currentValueBlur
        prePositionGradient = currentPositionGradient
        prePositionCustom = currentPositionCustom
    }

    /**
     * Counterpart of resetLayout: records layout index, ratio, border width and colour, padding
     * and corner radius.
     */
    internal fun setPreEditLayout() {
        preIndexLayout = currentIndexLayout
        preRatio = currentRatio
        preWidthBorder = widthBorder
        preBorderColor = currentBorderColor
        prePaddingValue = paddingValue
        preCornerValue = pieceRadian
    }

    /**
     * Marks one layout sub-tool as selected and the other three as unselected. It also shows
     * Cancel and hides Refresh, which showBorderOptions reverses.
     */
    private fun setStateLayoutTool(imHas: ImageView, tvHas: TextView) {
        setTint(mBinding.layoutLayout.ivLayout, this, R.color.color_unselect)
        setTint(mBinding.layoutLayout.ivRatio, this, R.color.color_unselect)
        setTint(mBinding.layoutLayout.ivBorderColor, this, R.color.color_unselect)
        setTint(mBinding.layoutLayout.ivBorder, this, R.color.color_unselect)
        mBinding.layoutLayout.tvLayout.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_unselect
            )
        )
        mBinding.layoutLayout.tvRatio.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_unselect
            )
        )
        mBinding.layoutLayout.tvBorderColor.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_unselect
            )
        )
        mBinding.layoutLayout.tvBorder.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_unselect
            )
        )
        setTint(imHas, this, R.color.color_main)
        tvHas.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        goneView(mBinding.layoutLayout.btnRefresh)
        visibleView(mBinding.layoutLayout.btnCancel)
    }
    /**
     * Highlights the Font or the Colour tab of the text panel.
     */
    private fun setStateTabText(tvSelected: TextView) {
        mBinding.layoutAddText.tvFont.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_unselect
            )
        )
        mBinding.layoutAddText.tvColor.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_unselect
            )
        )
        setBackgroundTint(mBinding.layoutAddText.tvFont, this, R.color.transparent)
        setBackgroundTint(mBinding.layoutAddText.tvColor, this, R.color.transparent)
        tvSelected.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        setBackgroundTint(tvSelected, this, R.color.purple_1)
    }
    /**
     * Highlights one of the Text, Label and Border buttons.
     */
    private fun setStateTabTextColor(tvSelected: TextView) {
        mBinding.layoutAddText.tvText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.gray_1
            )
        )
        mBinding.layoutAddText.tvLabel.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.gray_1
            )
        )
        mBinding.layoutAddText.tvBorder.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.gray_1
            )
        )
        setBackgroundTint(mBinding.layoutAddText.tvText, this, R.color.transparent)
        setBackgroundTint(mBinding.layoutAddText.tvLabel, this, R.color.transparent)
        setBackgroundTint(mBinding.layoutAddText.tvBorder, this, R.color.transparent)
        tvSelected.setTextColor(ContextCompat.getColor(this, R.color.white))
        setBackgroundTint(tvSelected, this, R.color.color_main)
    }
    /**
     * Copies the selected text sticker's font position into the font list and its three colour
     * positions into the index fields; the property tabs later apply those to the colour list.
     */
    private fun setStateTextTool() {
        // The field is read into a local so the type checks below apply to one stable value.
        val currentTextSticker = currentTextSticker
        if (currentTextSticker != null) {
            if (currentTextSticker is TextStickerCustom) {
                val addTextProperties =
                    (currentTextSticker as TextStickerCustom).addTextProperties
                if (fontAdapter != null) fontAdapter!!.setCurrentPosition(addTextProperties.indexFont)
                textColorIndex = addTextProperties.indexColor
                labelColorIndex = addTextProperties.indexLabel
                borderColorIndex = addTextProperties.indexBorderColor
            }
        }
    }
    /**
     * Highlights one background tab and shows only its list.
     */
    fun setTabBgSelected(tabSelected: TextView, rvVisible: View) {
        setBackgroundTint(mBinding.layoutBg.tvColor, this, R.color.transparent)
        setBackgroundTint(mBinding.layoutBg.tvBlur, this, R.color.transparent)
        setBackgroundTint(mBinding.layoutBg.tvGradient, this, R.color.transparent)
        setBackgroundTint(mBinding.layoutBg.tvCustom, this, R.color.transparent)
        mBinding.layoutBg.tvColor.setTextColor(ContextCompat.getColor(this, R.color.gray_1))
        mBinding.layoutBg.tvBlur.setTextColor(ContextCompat.getColor(this, R.color.gray_1))
        mBinding.layoutBg.tvGradient.setTextColor(ContextCompat.getColor(this, R.color.gray_1))
        mBinding.layoutBg.tvCustom.setTextColor(ContextCompat.getColor(this, R.color.gray_1))
        setBackgroundTint(tabSelected, this, R.color.purple_1)
        tabSelected.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        goneView(mBinding.layoutBg.rvColor)
        goneView(mBinding.layoutBg.rvGradient)
        goneView(mBinding.layoutBg.llBlur)
        goneView(mBinding.layoutBg.rvCustom)
        visibleView(rvVisible)
    }
    /**
     * Shows one of the layout panel's four option views.
     */
    private fun setVisibleLayoutTool(rvVisible: View) {
        goneView(mBinding.layoutLayout.rvLayout)
        goneView(mBinding.layoutLayout.rvRatio)
        goneView(mBinding.layoutLayout.layoutBorderColor)
        goneView(mBinding.layoutLayout.layoutBorder)
        visibleView(rvVisible)
    }
    // Fits the puzzle view into the max bounds while keeping the current ratio
    fun setupRatio() {
        // Width is fitted first, with integer maths. Example: maxWidth 1080, maxHeight 1050 and a
        // ratio of 9 wide by 16 high give 1080 * 16 / 9 = 1920, too tall, so the height becomes
        // 1050 and the width 1050 * 9 / 16 = 590.
        var ratioWidth = maxWidth
        var ratioHeight = ratioWidth * currentRatio.height / currentRatio.width
        if (ratioHeight > maxHeight) {
            ratioHeight = maxHeight
            ratioWidth = ratioHeight * currentRatio.width / currentRatio.height
        }
        val params = mBinding.puzzleView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ratioWidth
        params.height = ratioHeight
        mBinding.puzzleView.layoutParams = params
        // Tying all four sides to the parent centres the resized view inside ctlParentCollage.
        val set = ConstraintSet()
        set.clone(mBinding.ctlParentCollage)
        set.connect(mBinding.puzzleView.id, ConstraintSet.TOP, mBinding.ctlParentCollage.id, ConstraintSet.TOP, 0)
        set.connect(
            mBinding.puzzleView.id,
            ConstraintSet.LEFT,
            mBinding.ctlParentCollage.id,
            ConstraintSet.LEFT,
            0
        )
        set.connect(mBinding.puzzleView.id, ConstraintSet.BOTTOM, mBinding.ctlParentCollage.id, ConstraintSet.BOTTOM, 0)
        set.connect(mBinding.puzzleView.id, ConstraintSet.RIGHT, mBinding.ctlParentCollage.id, ConstraintSet.RIGHT, 0)
        set.applyTo(mBinding.ctlParentCollage)
        // The frame overlay is looked up again for the new ratio.
        addFrame()
    }
    /**
     * Opens the add-image bar when it is hidden, and hides the sticker bar and both tool bars.
     */
    private fun showChooseImageBar() {
        if (mBinding.barAddImage.isGone()) {
            visibleAnimation(mBinding.barAddImage.root, this)
            goneView(mBinding.barStickers.root)
            goneView(mBinding.layoutParentTool.root)
            goneView(mBinding.ctlToolBar)
        }
    }
    /**
     * Records the colour target before showing the shared dialog.
     */
    fun showColorPicker(type: ColorType) {
        currentColorTool = type
        if (colorPicker != null) colorPicker!!.show()
    }
    /**
     * Hides the sticker and locks the view while the editor dialog is open.
     */
    private fun showDialogEditText(textSticker: TextStickerCustom) {
        textSticker.setShow(false)
        mBinding.textStickerView.handlingSticker = null
        mBinding.textStickerView.isLocked = true
        textEditorDialogFragment = TextEditorDialogFragment.show(this, textSticker.addTextProperties)
        textEditor = object : TextEditorDialogFragment.TextEditor {
            // Done builds a new sticker from the returned properties and puts it in place of the
            // old one.
            override fun onDone(inputText: AddTextProperties?) {
                addTextProperties = inputText
                mBinding.textStickerView.isLocked = false
                mBinding.textStickerView.replace(
                    TextStickerCustom(
                        this@CollageScreenActivity,
                        inputText,
                        widthScreen,
                        heightScreen
                    )
                )
            }

            // Back unlocks the view and shows the sticker that was being edited again.
            override fun onBackButton() {
                mBinding.textStickerView.isLocked = false
                mBinding.textStickerView.showLastHandlingSticker()
            }

            override fun onDismiss() {
                AppUtils.hideKeyboard(this@CollageScreenActivity)
            }
        }
        if (textEditorDialogFragment != null) textEditorDialogFragment!!.setOnTextEditorListener(
            textEditor!!
        )
    }

    /**
     * Shows the preloaded native ad unless none is loaded or the user has purchased; otherwise the
     * slot is hidden.
     */
    private fun showNative() {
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

    /**
     * Opens the sticker bar when it is hidden, and hides the add-image bar and both tool bars.
     */
    private fun showStickerBar() {
        if (mBinding.barStickers.isGone()) {
            mBinding.barStickers.root.visibleAnimation(this)
            mBinding.barAddImage.root.goneView()
            mBinding.layoutParentTool.goneView()
            mBinding.ctlToolBar.goneView()
        }
    }

    /**
     * Fills the add-image grid from the first folder only, after a blank PhotoModel that takes the
     * grid's first cell. With no folders the grid holds that cell alone.
     */
    fun submitAllImages(modelFolders: List<ModelFolder>) {
        if (modelFolders.isNotEmpty()) {
            val list = ArrayList<PhotoModel>()
            // Leading placeholder item
            list.add(PhotoModel())
            list.addAll(modelFolders[0].photos)
            mBinding.barAddImage.photoAdapter?.submitList(list)
        } else {
            mBinding.barAddImage.photoAdapter?.submitList(arrayListOf(PhotoModel()))
        }
        mBinding.barAddImage.prbImgLoading.goneView()
    }

    /**
     * Takes a non-empty list, otherwise the cached response, otherwise shows the error view. Each
     * list found is shown and its missing thumbnails are fetched.
     */
    fun submitListFrame(list: List<FrameModel>?) {
        if (!list.isNullOrEmpty()) {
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
                // The error view appears after 550 ms, just after the spinner hides at 500 ms.
                Handler(mainLooper).postDelayed({
                    mBinding.layoutFrame.layoutError.visibleView()
                }, 550L)
            }
        }
        Handler(mainLooper).postDelayed({
            mBinding.layoutFrame.pbLoading.goneView()
        }, 500L)
    }

    /**
     * Puts the puzzle view into swap-by-click mode; the resulting reorder reaches pieces through
     * onPieceSelected.
     */
    fun swap() {
        mBinding.puzzleView.setSwapByClick(true)
    }

    /**
     * Downloads a zip and writes its files into cacheDir/Frame/<destinationFolderName>. OkHttp's
     * execute() blocks, so this must run off the main thread. Errors appear as toasts posted to
     * the UI thread.
     */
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
            // A response that is not a success writes nothing and returns after the toast.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    runOnUiThread {
                        Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                // A null body writes nothing.
                response.body?.byteStream()?.use { inputStream ->
                    ZipInputStream(inputStream).use { zipInputStream ->
                        var entry = zipInputStream.nextEntry
                        while (entry != null) {
                            if (!entry.isDirectory) {
                                // Entries are flattened to their file name inside the destination folder
                                val outputFile = File(destinationDir, entry.name.substringAfterLast("/"))
                                // Two entries with the same file name in different zip folders
                                // land in one file; the later entry overwrites the earlier one.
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

    /**
     * Mode 1 is brush and 2 is eraser: each highlights its button and takes its size from the view
     * model. Any other value turns drawing off.
     */
    fun updateDrawingMode(drawingMode: Int) {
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
                updateSeekbarEraserSize(drawingViewModel.eraserSize.value)
            }

            else -> mBinding.drawView.setBrushDrawingMode(false)
        }
    }

    fun updateFilterListUI(filters: List<FilterModel>) {
        mBinding.barFilterAndAdjust.filterModeAdapter?.submitList(filters)
    }

    /**
     * Fetches the sticker categories again when the network comes back, provided at most one
     * category is present and no fetch is running.
     */
    fun updateNetworkState(hasNetwork: Boolean) {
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

    /**
     * Brush and eraser share the slider and its label; each of these methods sets them and gives
     * drawView the matching size.
     */
    fun updateSeekbarBrushSize(brushSize: Float) {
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

    /**
     * Starts the sticker, frame and device-photo loads; the results come back through the
     * observers in observerData.
     */
    override fun initData() {
        super.initData()
        viewModel.fetchStickerCategories()
        viewModel.fetchFrames()
        galleryViewModel.loadPhotoStorage(this)
    }

    /**
     * Setup order matters here. getHeightBottomView posts its work, which therefore runs after the
     * init calls below, so currentRatio has been set when setupRatio reads it. The native ad
     * callback is set before the native ad load starts.
     */
    override fun initViews() {
        super.initViews()
        initGradientText()
        AdsManager.getInterExport(this)
        val displayMetrics = DisplayMetrics()
        // Full display size from the window's default display.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        heightScreen = displayMetrics.heightPixels
        widthScreen = displayMetrics.widthPixels
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    // Back closes the open panel through its own button: Cancel for layout,
                    // background and drawing; Done for frame and filter; dismiss for stickers;
                    // Refresh for text.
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
        // Lets the filter library load its images from assets through mLoadImageCallback.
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
        // A native ad that finishes loading is shown through this callback; a failure hides its
        // slot.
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

    /**
     * RepeatObserveCoroutine runs in lifecycleScope. The LiveData observers go to numbered
     * handlers for photo folders, network state, the saved file, the frame list and the frame
     * response.
     */
    override fun observerData() {
        super.observerData()
        lifecycleScope.launch {
            RepeatObserveCoroutine(this@CollageScreenActivity).run()
        }
        observe(galleryViewModel.listPhotoFolder, CollageActivityUpdater(this, 16))
        observe(ConnectionLiveData(this), CollageActivityUpdater(this, 17))
        observe(viewModel.saveFileLiveData, CollageActionHandler(this, 11))
        observe(viewModel.listFrameLiveData, CollageActionHandler(this, 12))
        observe(viewModel.frameResponseLiveData, CollageActionHandler(this, 13))
    }
    /**
     * Grain, sharpen and hue use a 0..100 dial and the others -100..100. The stored intensity
     * becomes a degree within that range, and runnableAdjust converts degrees back with the same
     * range.
     */
    internal fun updateSelectedAdjustTypeUI(selectedMode: AdjustConfig) {
        val seekBarIntensityAdjust = mBinding.barFilterAndAdjust.sbAdjustmentIntensity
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
        // Remembered as the adjustment the dial now edits.
        lastChosenAdjustment = selectedMode
        mBinding.barFilterAndAdjust.imgCurrentAdjustMode.setImageResource(selectedMode.iconRes)
    }

    /**
     * Intensity from 0 to 1 is shown as a percent: 0.8 gives 80.
     */
    internal fun updateSelectedFilter(filterModel: FilterModel) {
        val sbFilterIntensity: ProgressBar = mBinding.barFilterAndAdjust.sbFilterIntensity
        sbFilterIntensity.max = 100
        sbFilterIntensity.progress = (filterModel.intensity * 100).toInt()
        mBinding.barFilterAndAdjust.tvFilterPercent.text = (filterModel.intensity * 100).toInt()
            .toString() + ""
        // The list selection moves only when the filter id differs from the adapter's selected
        // position.
        if (mBinding.barFilterAndAdjust.filterModeAdapter == null ||
            filterModel.id != mBinding.barFilterAndAdjust.filterModeAdapter!!.selectedPosition
        ) {
            mBinding.barFilterAndAdjust.filterModeAdapter?.updateSelectedPosition(filterModel.id)
        }
    }

    internal fun updateSelectedTab(tabSelected: FilterMode) {
        if (tabSelected === FilterMode.FILTER) {
            hideAdjustTabAndShowFilterTab()
        } else {
            hideFilterTabAndShowAdjustTab()
        }
    }

    internal fun updateStickerCategories(categories: List<CategorySticker>) {
        mBinding.barStickers.categoryAdapter?.submitList(categories)
    }

    /**
     * Shows the sticker error text for a network error and hides it otherwise.
     */
    internal fun updateStickerErrorState(isNetworkError: Boolean) {
        if (isNetworkError) {
            mBinding.barStickers.tvStickerError.visibleView()
        } else {
            mBinding.barStickers.tvStickerError.goneView()
        }
    }

    /**
     * While loading, the sticker grid is emptied and the spinner shown.
     */
    internal fun updateStickerLoadingState(isStickerLoading: Boolean) {
        if (isStickerLoading) {
            mBinding.barStickers.stickerAdapter?.submitList(emptyList())
            mBinding.barStickers.prbStickerLoading.visibleView()
        } else {
            mBinding.barStickers.prbStickerLoading.goneView()
        }
    }

    internal fun updateStickersListUI(stickers: List<StickerModel>) {
        mBinding.barStickers.stickerAdapter?.submitList(stickers)
    }

    internal fun updateUndoDrawAvailabilityUI(isAvailable: Boolean) {
        if (isAvailable) {
            mBinding.barDrawing.btnUndo.setTint(this,R.color.color_main)
        } else {
            mBinding.barDrawing.btnUndo.setTint(this,R.color.gray_1)
        }
    }


    override fun onClickViews() {
        super.onClickViews()

        // Each toolbar button opens its panel and records it as currentTool.
        mBinding.layoutParentTool.llChangeLayout.click(CollageActionHandler(this, 15))
        mBinding.layoutParentTool.llChangeBG.click(CollageActionHandler(this, 16))
        mBinding.layoutParentTool.llChangeFilter.click(CollageActionHandler(this, 17))
        mBinding.layoutParentTool.llChangeSticker.click(CollageActionHandler(this, 18))
        mBinding.layoutParentTool.llChangeFrame.click(CollageActionHandler(this, 19))
        mBinding.layoutParentTool.llChangeText.click(CollageActionHandler(this, 20))
        mBinding.layoutParentTool.changeDraw.click(CollageActionHandler(this, 21))
        mBinding.layoutParentTool.addImage.click(CollageActionHandler(this, 22))
        mBinding.btnSave.click {
            // The save counter rises on every tap, before the ad and before the collage is saved,
            // so it counts attempts, not finished exports.
            sharedPreferencesServiceImpl.saves = (sharedPreferencesServiceImpl.saves) + 1
            // The collage is saved only from the ad callback, after the ad step has ended.
            AdsManager.showInterExportCollage(this) {
                // The handler receives btnSave as the clicked view.
                CollageActionHandler(this, 23).invoke(mBinding.btnSave)
            }
        }
        // Back asks first: save, or leave without saving.
        mBinding.btnBack.click(CollageActionHandler(this, 14))
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_collage
    }

    override val isReloadBannerCollapse: Boolean
        get() = true

    override fun onDestroy() {
        super.onDestroy()
        handlerAdjust.removeCallbacksAndMessages(null)
    }

    /**
     * Turns back on the app-open ad that launchCameraForImageSource turned off for this screen.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(CollageScreenActivity::class.java)
    }
    /**
     * Callbacks from the sticker container. A click, drag or zoom on a DrawableSticker opens the
     * bar for its type: STICKER opens the sticker bar, other types the add-image bar.
     */
    override fun onStickerAdded(sticker: Sticker) {
        mBinding.stickerContainer.enableHandlingSticker()
    }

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
     * A touch outside any sticker clears the sticker selection.
     */
    override fun onStickerTouchOutside() {
        mBinding.stickerContainer.disableHandlingSticker()
    }

    /**
     * drawView reports undo/redo availability here; the drawing view model keeps it, and the
     * button tints follow from it.
     */
    override fun updateUndoState(isUndoAvailable: Boolean, isRedoAvailable: Boolean) {
        // Handle the Undo/Redo state here
        drawingViewModel.updateUndoAvailability(isUndoAvailable)
        drawingViewModel.updateRedoAvailability(isRedoAvailable)
    }
}
