/*
 * Runs the editing screen for one photo. The photo path comes from the EXTRA_EDIT_IMAGE extra; the
 * decoded photo goes to filterViewModel, and each bitmap passed to updateCurrentBitmap becomes
 * originalBitmap and is laid out inside a ratio box over a background view. Tool panels hide the
 * parent tool bar when they open and close through their own done or cancel buttons. currentTool,
 * set as most tools open, tells the back press which button to tap. Cancel paths rely on snapshots
 * taken when a tool opens: preRatio, the pre* background fields, and the sticker memento saved
 * before the sticker and photo bars appear. View-model flows, collected while the screen is
 * started, push lists, selections, bitmaps and draw state back into the views, while frame zips
 * are downloaded into the cache and picked by the current ratio.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.content.DialogInterface
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.gam.admob.AppOpenManager
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.bumptech.glide.request.BaseRequestOptions
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.databinding.ActivityEditImageBinding
import com.minebex.collagemaker.aiphoto.models.ModelFolder
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.dpToPxInt
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isGone
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isVisible
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadFutureBitmap
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadImageNoCache
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadImgCacheResource
import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setBackgroundTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.showToastByString
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.addimage.GridSpacingOffSet
import com.minebex.collagemaker.aiphoto.ui.component.addimage.PhotoPickerAdapter
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraSreenActivity
import com.minebex.collagemaker.aiphoto.ui.component.collage.MementoViewModel
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.AdapterRatio
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.BackgroundCustomAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FontSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FrameAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.GradientAdapter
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
import com.minebex.collagemaker.aiphoto.utils.ColorType
import com.minebex.collagemaker.aiphoto.utils.ConnectionLiveData
import com.minebex.collagemaker.aiphoto.utils.EditTool
import com.minebex.collagemaker.aiphoto.utils.SharePrefUtils
import com.minebex.collagemaker.aiphoto.utils.SpamUtils
import com.minebex.collagemaker.aiphoto.utils.TextViewUtils
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt
import com.minebex.collagemaker.aiphoto.utils.permission.dialog.DialogPermissionRationale
import com.minebex.collagemaker.aiphoto.widget.memento.state.StickerState
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.StickerCustom
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.wysaid.nativePort.CGENativeLibrary

/**
 * Handles two kinds of events. As the StickerView.OnStickerOperationListener of stickerContainer,
 * it reopens the sticker bar or the add-photo bar when a sticker is touched. As the draw view's
 * UndoRedoStateListener, it forwards undo and redo availability to drawingViewModel, whose flows
 * tint the undo and redo buttons.
 */
@AndroidEntryPoint
class EditImageActivity : Hilt_EditImageActivity<ActivityEditImageBinding>(),
    StickerView.OnStickerOperationListener, UndoRedoStateListener {
    /**
     * Activity-scoped view models. viewModel serves stickers, frames and the saved file path;
     * filterViewModel owns the photo and its filter and adjustment state; drawingViewModel owns
     * the brush state; mementoViewModel keeps the sticker snapshot used by the cancel buttons.
     */
    internal val viewModel: EditImageViewModel by viewModels()
    internal val filterViewModel: FilterViewModel by viewModels()
    internal val drawingViewModel: DrawViewModel by viewModels()

    internal val mementoViewModel: MementoViewModel by viewModels()

    /**
     * Supplies the device photo folders for the add-photo grid.
     */
    private val galleryViewModel: GalleryViewModel by viewModels()

    private var imagePath: String? = null


    /**
     * Target of the shared colour wheel dialog. showColorPicker sets it just before showing the
     * dialog, and onColorPicked sends the chosen colour to the brush or to the background
     * accordingly.
     */
    private var currentColorTool: ColorType = ColorType.BRUSH
    /**
     * Ratio of the box the photo sits in. initImageEditor defaults it to the first entry of
     * ResourceData.getListRatio(), and setupRatio and addFrame read it.
     */
    var currentRatio: Ratio? = null
    /**
     * Copy of currentRatio taken when the ratio panel opens, so closing the panel without Done can
     * return to it.
     */
    var preRatio: Ratio? = null
    /**
     * Tool whose panel is open, or NONE. The back-press callback uses it to tap the matching
     * close, cancel or done button.
     */
    var currentTool: EditTool = EditTool.NONE
    /**
     * Bounds the ratio box must fit in, measured once in the posted block of initImageEditor.
     * Until then both are 0, and setupRatio computes a 0 by 0 box.
     */
    private var maxWidth: Int = 0
    private var maxHeight: Int = 0

    /**
     * Holds the latest bitmap passed to updateCurrentBitmap: first the decoded photo, then each
     * bitmap emitted by filterViewModel.currentDisplayBitmaps. It feeds the editor view, the blur
     * background and the box sizing in setupRatio.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * Text sticker being styled or edited. The colour, font and opacity controls act only while it
     * is a TextStickerCustom.
     */
    internal var currentTextSticker: StickerCustom? = null
    var currentColorTextTool: ColorTextTool = ColorTextTool.TEXT

    /**
     * true while the photo sits in the ratio box over the background view. The Fit button flips
     * it, and the ratio panel's close path checks it to choose between setupRatio and a full-size
     * editor.
     */
    var isOriginalImage = true

    /**
     * Opacity levels from 0 to 100, kept per colour target so switching between the Text, Label
     * and Border tabs puts the seek bar back where it was. Text and label values become an alpha
     * as value * 255 / 100, so 60 gives 153; the border value becomes a width as value / 10f, so
     * 100 gives 10f.
     */
    private var currentBorderAlpha = 100
    private var currentLabelAlpha = 100
    private var currentTextAlpha = 100

    /**
     * Mutable style of the text sticker being edited. Controls change it in place and then swap in
     * a new TextStickerCustom built from it through textStickerView.replace, instead of altering
     * the sticker on screen.
     */
    internal var addTextProperties: AddTextProperties? = null


    private var fontAdapter: FontSelectAdapter? = null

    internal var backgroundColorAdapter: ColorAdapter? = null
    private var textColorAdapter: ColorAdapter? = null
    /**
     * A single colour wheel dialog, built in initColorPicker and reused for both brush and
     * background colours.
     */
    private var colorPicker: AlertDialog? = null

    // Debounces adjustment updates while the degree seek bar scrolls
    val handlerAdjust = Handler(Looper.getMainLooper())
    /**
     * Converts the wheel's current degrees, within its reachable range, back into an intensity and
     * pushes it to the selected adjustment. onScroll removes any pending run before posting a new
     * one 100 ms ahead, so the image is recomputed only once scrolling pauses.
     */
    val runnableAdjust = Runnable {
        val seekBar = mBinding.barFilterAndAdjust.sbAdjustmentIntensity
        val intensity = IntensityCalculator.calculateIntensity(
            seekBar.mCurrentDegrees,
            seekBar.getmMinReachableDegrees(),
            seekBar.getmMaxReachableDegrees()
        )
        filterViewModel.updateSelectedAdjustModeIntensity(intensity)
    }

    /**
     * The CGE native library calls this when a filter needs an image by name. The name is opened
     * from the app's assets and decoded; a missing or unreadable asset yields null because the
     * IOException is dropped.
     */
    private val mLoadImageCallback = object : CGENativeLibrary.LoadImageCallback {
        override fun loadImage(name: String, arg: Any?): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                bitmap = assets.open(name).use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
            }
            return bitmap
        }

        // Called back with the bitmap after loading; this recycles it.
        override fun loadImageOK(bitmap: Bitmap?, arg: Any?) {
            bitmap?.recycle()
        }
    }
    /**
     * Registered in a property initializer, which runs during construction; ActivityResult
     * launchers must be registered before the activity reaches STARTED. Results go to
     * EditImageClickListener with code 2.
     */
    private val launcherCamera: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), EditImageClickListener(this, 2)
        )

    /**
     * Only RESULT_OK with a non-null PATH_RESULT extra adds the captured photo as a sticker. A
     * cancel or a missing path is ignored.
     */
    fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val path = result.data?.getStringExtra("PATH_RESULT")
            if (path != null) {
                addImageAsSticker(path)
            }
        }
    }

    /**
     * While this is true, initImageEditor does its one-time layout measurement; afterwards it only
     * reloads the bitmap.
     */
    private var isFirstInit = true

    /**
     * Tells the app-open manager to leave this activity's resume alone while the camera screen is
     * up; onResume re-enables it. The camera screen receives EXTRA_CAMERA_STICKER set to true.
     */
    private fun launchCameraForImageSource() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(EditImageActivity::class.java)
        val intent = Intent(this, CameraSreenActivity::class.java)
        intent.putExtra("EXTRA_CAMERA_STICKER", true)
        launcherCamera.launch(intent)
    }

    /**
     * Launcher for the blur tab's photo picker. Its result goes to EditImageClickListener with
     * code 3.
     */
    val launchPickImage: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), EditImageClickListener(this, 3)
        )

    /**
     * A picked photo becomes bitmapBlurBackground, is drawn into the background view, is blurred
     * at currentValueBlur, and switches the type to BLUR. Nothing is committed until the
     * background panel's Done copies these values into the pre* fields; Cancel restores the
     * previous background.
     */
    fun onPickImageResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val path = result.data?.getStringExtra("PATH_RESULT")
            if (path != null) {
                loadFutureBitmap(path, { EditImageAction(this, 5)() as BaseRequestOptions<*> }, { bitmap ->
                    bitmapBlurBackground = bitmap
                    setBackgroundBitmap(bitmap)
                    mBinding.ivBackground.setBlur(currentValueBlur)
                    currentBgType = BackgroundType.BLUR
                }, {})
            }
        }
    }


    /**
     * Background state comes in current/pre pairs. The current fields follow every choice in the
     * background panel. setPreBackground copies them to the pre fields when the panel opens and on
     * Done, and resetBackground copies them back on Cancel or on back press.
     */
    var bitmapBlurBackground: Bitmap? = null
    private var preBitmapBlurBackground: Bitmap? = null
    private var preBgColor = "#FFFFFF"
    var currentBgColor = "#FFFFFF"
    /**
     * -1 until the first snapshot; opening the background panel replaces it with currentValueBlur.
     */
    private var preValueBlur = -1
    var currentValueBlur = 0
    /**
     * Gradient and custom positions are indexes into ResourceData lists, -1 when none has been
     * picked. resetBackground checks the bounds before using them.
     */
    var currentPositionGradient = -1
    private var prePositionGradient = -1
    var currentPositionCustom = -1
    private var prePositionCustom = -1
    var currentBgType: BackgroundType = BackgroundType.COLOR
    private var preBgType: BackgroundType = BackgroundType.COLOR


    override fun getLayoutActivity(): Int {
        return R.layout.activity_edit_image
    }

    override val isReloadBannerCollapse: Boolean = true

    /**
     * Overrides the base hook for the collapsible banner by rebuilding this screen's banner
     * container.
     */
    override fun loadBannerCollapse() {
        loadBannerEditImage()
    }


    /**
     * Frames shown in the frame panel, indexed by currentFrameIndex. submitListFrame replaces its
     * contents from the network list or from the cached response.
     */
    private var listFrame = arrayListOf<FrameModel>()
    // The one host of the frame files: the list's zips and thumbnails are downloaded from it, and
    // their local folders are looked up by its URLs.
    internal val frameHost: String get() = BuildConfig.fileHost("https://frames.example")
    var frameAdapter: FrameAdapter? = null
    var queueFrame = arrayListOf<Pair<FrameModel, Int>>()
    /**
     * Index into listFrame of the applied frame. -1 means no frame, which addFrame turns into
     * clearing the frame view.
     */
    var currentFrameIndex = -1

    /**
     * Applies the frame at currentFrameIndex. With no frame, the frame image is cleared and hidden
     * on the UI thread, so this can run from any thread. Otherwise the frame's download folder is
     * looked up from its URL. Only when that folder exists and a ratio is set does viewModel look
     * for the file matching the ratio's frameRatio. The found path arrives through
     * getPathFrameLiveData, observed in initFrame, which draws it.
     */
    fun addFrame() {
        if (currentFrameIndex == -1) {
            runOnUiThread {
                mBinding.ivFrame.setImageResource(0)
                mBinding.ivFrame.goneView()
            }
            return
        }
        val url =
            frameHost + listFrame[currentFrameIndex].filePath
        val pathFolder = AppUtils.getPathFolderIfExist(url, this@EditImageActivity)
        if (pathFolder != null && currentRatio != null) {
            viewModel.getFramePath(pathFolder, currentRatio!!.frameRatio)
        }
    }

    /**
     * Screen size in pixels, read in initViews. Every TextStickerCustom is built with these
     * values.
     */
    var widthScreen: Int = 0
    var heightScreen: Int = 0

    /**
     * Reads the screen size, installs the back handler, gives the CGE library its asset loader,
     * starts loading the photo from the EXTRA_EDIT_IMAGE extra, and then wires each tool panel.
     */
    override fun initViews() {
        super.initViews()
        initGradientText()
        AdsManager.getInterExport(this)
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        heightScreen = outMetrics.heightPixels
        widthScreen = outMetrics.widthPixels
        // Back presses never fall through to the default finish. Each tool is closed by tapping
        // its own button, so back does exactly what that button does. The frame tool closes
        // through Done, and the text tool through btnRefresh, which removes the text sticker being
        // edited. NONE and any other tool go through btnBack.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (currentTool) {
                    EditTool.NONE -> {
                        mBinding.btnBack.performClick()
                    }

                    EditTool.RATIO -> {
                        mBinding.layoutRatio.ivClose.performClick()
                    }

                    EditTool.BG -> {
                        mBinding.layoutBg.btnCancel.performClick()
                    }

                    EditTool.FRAME -> {
                        mBinding.layoutFrame.btnDone.performClick()
                    }

                    EditTool.TEXT -> {
                        mBinding.layoutAddText.btnRefresh.performClick()
                    }

                    EditTool.FILTER -> {
                        mBinding.barFilterAndAdjust.btnDone.performClick()
                    }

                    EditTool.STICKER -> {
                        mBinding.barStickers.btnDismissStickerPicker.performClick()
                    }

                    EditTool.DRAW -> {
                        mBinding.barDrawing.btnCancelDraw.performClick()
                    }

                    else -> {
                        mBinding.btnBack.performClick()
                    }
                }

            }
        })
        // Set before any filter runs, so the native library can load its named images from assets.
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null)
        imagePath = intent.getStringExtra("EXTRA_EDIT_IMAGE")

        imagePath?.let {
            // The decoded bitmap (at most the screen's width) becomes the filter view model's
            // original, and updateCurrentBitmap triggers the first editor layout.
            loadFutureBitmap(it, { EditImageAction(this, 0)() as BaseRequestOptions<*> }, { bitmap ->
                filterViewModel.initOriginalBitmap(bitmap)
                updateCurrentBitmap(bitmap)
            }, {})
        }

        initColorPicker()
        initFilters()
        initStickers()
        initDrawing()
        initRatio()
        initBackground()
        initAddImage()
        initFrame()
        initAddText()
    }


    private fun initAddText() {
        mBinding.run {
            // The Font and Color tabs swap between the font list and the colour section.
            layoutAddText.tvFont.setOnClickListener {
                setStateTabText(layoutAddText.tvFont)
                layoutAddText.rvFont.visibleView()
                layoutAddText.llColor.goneView()
            }
            layoutAddText.tvColor.setOnClickListener {
                setStateTabText(layoutAddText.tvColor)
                layoutAddText.rvFont.goneView()
                layoutAddText.llColor.visibleView()
            }
            // Adds a new text sticker from default properties, sized from the preview text's
            // measured size: a 200x60 preview gives a 600x120 sticker box. The controls are then
            // reset to font 0, no colour and full opacity.
            layoutAddText.tvAddText.setOnClickListener {
                addTextProperties = AddTextProperties.getDefaultProperties()
                addTextProperties?.setTextWidth(previewText.measuredWidth * 3)
                addTextProperties?.setTextHeight(previewText.measuredHeight * 2)
                addTextProperties?.setText(previewText.text.toString())
                currentTextSticker = TextStickerCustom(
                    this@EditImageActivity,
                    addTextProperties,
                    widthScreen,
                    heightScreen
                )
                textStickerView.addSticker(currentTextSticker as TextStickerCustom)
                resetStatePropertyText()
            }


            // Choosing Text, Label or Border retargets the colour list, the font list and the
            // opacity bar. Setting the bar's progress fires its change listener when the value
            // differs, which re-applies that target's stored opacity to the sticker.
            layoutAddText.tvText.setOnClickListener {
                setStateTabTextColor(layoutAddText.tvText)
                currentColorTextTool = ColorTextTool.TEXT
                textColorAdapter?.setCurrentPosition(textColorIndex)
                layoutAddText.sbText.progress = currentTextAlpha
            }
            layoutAddText.tvLabel.setOnClickListener {
                setStateTabTextColor(layoutAddText.tvLabel)
                currentColorTextTool = ColorTextTool.LABEL
                textColorAdapter?.setCurrentPosition(labelColorIndex)
                layoutAddText.sbText.progress = currentLabelAlpha
            }
            layoutAddText.tvBorder.setOnClickListener {
                setStateTabTextColor(layoutAddText.tvBorder)
                currentColorTextTool = ColorTextTool.BORDER
                textColorAdapter?.setCurrentPosition(borderColorIndex)
                layoutAddText.sbText.progress = currentBorderAlpha
            }

            // A colour pick applies to the target chosen by the Text, Label and Border tabs and
            // rebuilds the sticker; nothing happens unless a text sticker is current. The second
            // callback opens ShowColorPickerDialog, and the third does nothing.
            textColorAdapter =
                ColorAdapter(
                    { colorType, position ->
                        currentTextSticker?.let {
                            if (it is TextStickerCustom) {

                                when (currentColorTextTool) {
                                    ColorTextTool.TEXT -> {

                                        // The picked position is stored with the colour, so
                                        // setStateTextTool can restore the selection when this
                                        // sticker is chosen again.
                                        textColorIndex = position
                                        addTextProperties?.setTextColor(Color.parseColor(colorType), position)
                                        addTextProperties?.setTextAlpha(currentTextAlpha * 255 / 100)
                                        textStickerView.replace(
                                            TextStickerCustom(
                                                this@EditImageActivity,
                                                addTextProperties,
                                                widthScreen,
                                                heightScreen
                                            )
                                        )
                                    }

                                    ColorTextTool.LABEL -> {
                                        labelColorIndex = position

                                        // A label colour turns the background box on before
                                        // setting its colour and alpha.
                                        addTextProperties?.setShowBackground(true)
                                        addTextProperties?.setBackgroundColor(
                                            Color.parseColor(colorType), position
                                        )
                                        addTextProperties?.setBackgroundAlpha(
                                            currentLabelAlpha * 255 / 100
                                        )
                                        textStickerView.replace(
                                            TextStickerCustom(
                                                this@EditImageActivity,
                                                addTextProperties,
                                                widthScreen,
                                                heightScreen
                                            )
                                        )
                                    }

                                    ColorTextTool.BORDER -> {
                                        borderColorIndex = position

                                        addTextProperties?.setColorBorder(
                                            Color.parseColor(colorType), position
                                        )
                                        // For the border, the seek value sets the width rather
                                        // than an alpha: 100 gives 10f.
                                        addTextProperties?.setWidthBorder(
                                            currentBorderAlpha / 10f
                                        )
                                        textStickerView.replace(
                                            TextStickerCustom(
                                                this@EditImageActivity,
                                                addTextProperties,
                                                widthScreen,
                                                heightScreen
                                            )
                                        )
                                    }

                                    else -> {}
                                }
                            }

                        }

                    },
                    { ShowColorPickerDialog(this@EditImageActivity)() }, {})
            layoutAddText.rvTextColor.adapter = textColorAdapter
            textColorAdapter?.submitData(ResourceData.getListColor(1))

            // Cancels the text tool. The current text sticker is removed from the view, whether it
            // was newly added or an existing one being restyled, and the properties are dropped.
            layoutAddText.btnRefresh.click {
                textStickerView.remove(currentTextSticker)
                currentTextSticker = null
                addTextProperties = null
                resetStatePropertyText()
                layoutAddText.root.goneView()
                layoutParentTool.root.visibleView()
                ctlToolBar.visibleView()
                currentTool = EditTool.NONE
            }
            // Keeps the text sticker, snapshots the sticker memento, and clears the selection so
            // no text sticker stays highlighted.
            layoutAddText.btnDone.click {
                saveMementoSticker()
                currentTextSticker = null
                addTextProperties = null
                layoutAddText.root.goneView()
                layoutParentTool.root.visibleView()
                ctlToolBar.visibleView()
                textStickerView.handlingSticker = null
                currentTool = EditTool.NONE
            }

            // A font goes to the text, label or border typeface according to the chosen tab, and
            // then the sticker is rebuilt if a text sticker is current.
            fontAdapter =
                FontSelectAdapter { font, _ ->
                    when (currentColorTextTool) {
                        ColorTextTool.TEXT -> {
                            addTextProperties?.setTypeFace(this@EditImageActivity, font)
                        }

                        ColorTextTool.LABEL -> {
                            addTextProperties?.setLabelTypeFace(this@EditImageActivity, font)
                        }

                        ColorTextTool.BORDER -> {
                            addTextProperties?.setBorderTypeFace(this@EditImageActivity, font)
                        }

                        else -> {}
                    }
                    if (currentTextSticker is TextStickerCustom) {
                        textStickerView.replace(
                            TextStickerCustom(
                                this@EditImageActivity,
                                addTextProperties,
                                widthScreen,
                                heightScreen
                            )
                        )
                    }
                }
            // Opacity bar for the chosen target. It acts only while a text sticker is current, and
            // it reacts to programmatic progress changes as well as to drags because fromUser is
            // not checked.
            layoutAddText.sbText.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (currentTextSticker is TextStickerCustom) {

                        mBinding.layoutAddText.tvPercentText.text = progress.toString()
                        when (currentColorTextTool) {
                            ColorTextTool.TEXT -> {
                                currentTextAlpha = progress

                                addTextProperties?.setTextAlpha(currentTextAlpha * 255 / 100)
                                mBinding.textStickerView.replace(
                                    TextStickerCustom(
                                        this@EditImageActivity,
                                        addTextProperties,
                                        widthScreen,
                                        heightScreen
                                    )
                                )
                            }

                            ColorTextTool.LABEL -> {
                                currentLabelAlpha = progress

                                addTextProperties?.setBackgroundAlpha(
                                    currentLabelAlpha * 255 / 100
                                )
                                mBinding.textStickerView.replace(
                                    TextStickerCustom(
                                        this@EditImageActivity,
                                        addTextProperties,
                                        widthScreen,
                                        heightScreen
                                    )
                                )
                            }

                            ColorTextTool.BORDER -> {
                                currentBorderAlpha = progress

                                addTextProperties?.setWidthBorder(
                                    currentBorderAlpha / 10f
                                )
                                mBinding.textStickerView.replace(
                                    TextStickerCustom(
                                        this@EditImageActivity,
                                        addTextProperties,
                                        widthScreen,
                                        heightScreen
                                    )
                                )
                            }

                            else -> {}
                        }
                    }

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
            layoutAddText.rvFont.adapter = fontAdapter
            fontAdapter?.submitData(ResourceData.getListFont())
            // Listener for the text sticker view; it is separate from stickerContainer's listener,
            // which this activity implements.
            textStickerView.setOnStickerOperationListener(
                object : StickerViewCustom.OnStickerOperationListener {
                    override fun onTouchDownForBeauty(x: Float, y: Float) {
                    }

                    override fun onTouchDragForBeauty(x: Float, y: Float) {
                    }

                    override fun onTouchUpForBeauty(x: Float, y: Float) {
                    }

                    // Editing the selected text sticker while the text panel is hidden opens the
                    // text tool by tapping its toolbar button.
                    override fun onEditTextSticker(sticker: StickerCustom) {
                        if (sticker is TextStickerCustom) {
                            if (!mBinding.layoutAddText.isVisible() && sticker == mBinding.textStickerView.handlingSticker) {
                                currentTextSticker = sticker
                                addTextProperties = sticker.addTextProperties
                                mBinding.layoutParentTool.llChangeText.performClick()
                            }
                        }
                    }

                    override fun onStickerAdded(sticker: StickerCustom) {
                    }

                    // With the text panel open, a tap on the selected text sticker opens the text
                    // dialog, and rapid repeat taps are ignored. With the panel closed, taps
                    // toggle: if a sticker is current it is deselected; otherwise the tapped text
                    // sticker becomes current and its stored indexes are loaded.
                    override fun onStickerClicked(sticker: StickerCustom) {
                        if (mBinding.layoutAddText.isVisible()) {
                            if (sticker is TextStickerCustom) {
                                if (SpamUtils.isFastClick()) return
                                if (sticker == mBinding.textStickerView.handlingSticker) {
                                    currentTextSticker = sticker
                                    addTextProperties = sticker.addTextProperties
                                    showDialogEditText(sticker)
                                    setStateTextTool()
                                }
                            }
                        } else {
                            if (currentTextSticker != null) {
                                currentTextSticker = null
                                mBinding.textStickerView.setHandlingSticker(null)
                            } else {
                                if (sticker is TextStickerCustom) {
                                    currentTextSticker = sticker
                                    addTextProperties = sticker.addTextProperties
                                    setStateTextTool()
                                }
                            }
                        }
                    }

                    // A double tap opens the text dialog for the current sticker, but only while
                    // the text panel is closed.
                    override fun onStickerDoubleTapped(sticker: StickerCustom) {
                        if (!mBinding.layoutAddText.isVisible()) {
                            if (currentTextSticker is TextStickerCustom) {
                                showDialogEditText(currentTextSticker as TextStickerCustom)
                            }

                        }
                    }

                    override fun onStickerTouchOutside() {
                    }

                    override fun onStickerDeleted(sticker: StickerCustom) {
                    }

                    override fun onStickerDragFinished(sticker: StickerCustom) {
                    }

                    override fun onStickerTouchedDown(sticker: StickerCustom) {
                    }

                    override fun onStickerZoomFinished(sticker: StickerCustom) {
                    }

                    override fun onStickerFlipped(sticker: StickerCustom) {
                    }

                })
        }
    }

    /**
     * Puts the font list at position 0, clears the colour selection and sets the opacity to 100. A
     * change of progress fires the opacity listener.
     */
    private fun resetStatePropertyText() {
        fontAdapter?.setCurrentPosition(0)
        textColorAdapter?.setCurrentPosition(-1)
        mBinding.layoutAddText.sbText.progress = 100
    }

    /**
     * Loads the stored indexes of the current sticker, so the colour tabs select the colours it
     * already uses.
     */
    private fun setStateTextTool() {
        val sticker = currentTextSticker
        if (sticker != null && sticker is TextStickerCustom) {
            val properties = sticker.addTextProperties
            fontAdapter?.setCurrentPosition(properties.indexColor)
            textColorIndex = properties.indexColor
            labelColorIndex = properties.indexLabel
            borderColorIndex = properties.indexBorderColor
        }

    }

    /**
     * Highlights one of the Font and Color tabs and clears the other.
     */
    private fun setStateTabText(textView: TextView) {
        mBinding.layoutAddText.tvFont.setTextColor(ContextCompat.getColor(this, R.color.color_unselect))
        mBinding.layoutAddText.tvColor.setTextColor(ContextCompat.getColor(this, R.color.color_unselect))
        mBinding.layoutAddText.tvFont.setBackgroundTint(this, R.color.transparent)
        mBinding.layoutAddText.tvColor.setBackgroundTint(this, R.color.transparent)
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        textView.setBackgroundTint(this, R.color.bg_border_tab)
    }

    /**
     * Highlights one of Text, Label and Border; the other two get the plain style.
     */
    private fun setStateTabTextColor(textView: TextView) {
        mBinding.layoutAddText.tvText.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        mBinding.layoutAddText.tvLabel.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        mBinding.layoutAddText.tvBorder.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        mBinding.layoutAddText.tvText.setBackgroundTint(this, R.color.transparent)
        mBinding.layoutAddText.tvLabel.setBackgroundTint(this, R.color.transparent)
        mBinding.layoutAddText.tvBorder.setBackgroundTint(this, R.color.transparent)
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        textView.setBackgroundTint(this, R.color.color_main)
    }

    /**
     * Colour list positions chosen for text, label and border. -1 means none and is passed to the
     * adapter as it is.
     */
    var textColorIndex: Int = -1
    var labelColorIndex: Int = -1
    var borderColorIndex: Int = -1


    private var textEditorDialogFragment: TextEditorDialogFragment? = null
    private var textEditor: TextEditorDialogFragment.TextEditor? = null

    /**
     * Hands the sticker's properties to the text dialog. During editing the sticker is hidden,
     * deselected, and the view is locked. Back unlocks the view and brings back the previous
     * selection. Done stores the returned properties and swaps in a sticker built from them, so
     * the hidden sticker is replaced rather than shown again. The listener is attached after the
     * dialog is shown.
     */
    private fun showDialogEditText(sticker: TextStickerCustom) {
        sticker.setShow(false)
        mBinding.textStickerView.setHandlingSticker(null)
        mBinding.textStickerView.isLocked = true

        textEditorDialogFragment = TextEditorDialogFragment.show(
            this@EditImageActivity,
            sticker.addTextProperties
        )
        textEditor = object : TextEditorDialogFragment.TextEditor {
            override fun onBackButton() {
                mBinding.textStickerView.isLocked = false
                mBinding.textStickerView.showLastHandlingSticker()
            }

            override fun onDismiss() {
                AppUtils.hideKeyboard(this@EditImageActivity)
            }

            override fun onDone(addTextProperties: AddTextProperties?) {
                this@EditImageActivity.addTextProperties = addTextProperties
                mBinding.textStickerView.isLocked = false
                mBinding.textStickerView.replace(
                    TextStickerCustom(
                        this@EditImageActivity,
                        addTextProperties,
                        widthScreen,
                        heightScreen
                    )
                )
            }

        }

        textEditorDialogFragment?.setOnTextEditorListener(textEditor)
    }

    /**
     * Posted to the title view's queue, so it runs after the view is attached and laid out.
     */
    private fun initGradientText() {
        mBinding.txtTitle.post {
            val colors = intArrayOf(
                ContextCompat.getColor(this, R.color.purple_2),
                ContextCompat.getColor(this, R.color.purple_3)
            )
            TextViewUtils.change(mBinding.txtTitle, colors)
        }
    }

    /**
     * Only the first call measures. currentRatio defaults to the first ratio, and the posted block
     * waits for layout to compute the free height: for example, a 2000 px parent minus a 400 px
     * bottom bar, a 150 px toolbar and a 150 px banner leaves 1300 px. It then sizes the box with
     * setupRatio. isFirstInit is cleared at once, so a bitmap arriving before the post runs only
     * reloads the view, and the post then loads whatever originalBitmap holds.
     */
    private fun initImageEditor() {
        if (!isFirstInit) {
            mBinding.ivEditor.loadImageNoCache(originalBitmap)
            return
        }
        if (currentRatio == null) {
            currentRatio = ResourceData.getListRatio()[0]
        }
        mBinding.ctlParentCollage.post {
            maxHeight = mBinding.ctlParent.height - mBinding.ctlBottom.height -
                    mBinding.ctlToolBar.height - mBinding.frBannerEditImageAd.height
            val layoutParams = mBinding.ctlParentCollage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = maxHeight
            mBinding.ctlParentCollage.layoutParams = layoutParams
            maxWidth = resources.displayMetrics.widthPixels
            setupRatio()
            mBinding.ivEditor.loadImageNoCache(originalBitmap)
        }
        isFirstInit = false
    }


    private var adapterRatio: AdapterRatio? = null


    /**
     * Cancel restores the snapshot and Done keeps the current choice. Each list item sets the
     * background and its type and clears the selections of the other lists.
     */
    private fun initBackground() {
        mBinding.layoutBg.btnCancel.click {
            resetBackground()
            mBinding.layoutBg.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            currentTool = EditTool.NONE
        }


        // A colour clears any image so the solid colour shows, and it is recorded as a hex string
        // for later restores. The second callback opens the wheel for the background; the third
        // runs EditImageAction with code 3.
        backgroundColorAdapter = ColorAdapter(
            { item, _ ->
                mBinding.ivBackground.setImageResource(0)
                mBinding.ivBackground.setBackgroundColor(Color.parseColor(item))
                currentBgColor = item
                currentBgType = BackgroundType.COLOR
                resetIndexTypeBackground(backgroundColorAdapter, null, null)
            }, { showColorPicker(ColorType.BACKGROUND) },
            {
                // The remove row leaves a transparent background.
                EditImageAction(this, 3)()
            }
        )
        mBinding.layoutBg.rvColor.adapter = backgroundColorAdapter
        backgroundColorAdapter?.submitData(ResourceData.getListColor(1))

        // Gradients and custom backgrounds are drawables from ResourceData, set as the image over
        // the colour. Their positions are stored for resetBackground.
        gradientAdapter = GradientAdapter { _, position ->
            mBinding.ivBackground.setImageResource(ResourceData.getListGradientColor()[position])
            currentPositionGradient = position
            currentBgType = BackgroundType.GRADIENT
            resetIndexTypeBackground(null, gradientAdapter, null)
        }

        mBinding.layoutBg.rvGradient.adapter = gradientAdapter
        gradientAdapter?.submitData(ResourceData.getListGradientColor())

        bgCustomAdapter = BackgroundCustomAdapter { _, position ->
            mBinding.ivBackground.setImageResource(ResourceData.getListBackgroundCustom()[position])
            currentPositionCustom = position
            currentBgType = BackgroundType.CUSTOM
            resetIndexTypeBackground(null, null, bgCustomAdapter)
        }
        mBinding.layoutBg.rvCustom.adapter = bgCustomAdapter
        bgCustomAdapter?.submitData(ResourceData.getListBackgroundCustom())

        mBinding.layoutBg.btnDone.click {
            setPreBackground()
            mBinding.layoutBg.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            currentTool = EditTool.NONE
        }

        // Each tab shows only its own panel through setTabBgSelected.
        mBinding.layoutBg.tvColor.click {
            setTabBgSelected(mBinding.layoutBg.tvColor, mBinding.layoutBg.rvColor)
        }
        mBinding.layoutBg.tvBlur.click {
            setTabBgSelected(mBinding.layoutBg.tvBlur, mBinding.layoutBg.llBlur)
        }
        mBinding.layoutBg.tvGradient.click {
            setTabBgSelected(mBinding.layoutBg.tvGradient, mBinding.layoutBg.rvGradient)
        }
        mBinding.layoutBg.tvCustom.click {
            setTabBgSelected(mBinding.layoutBg.tvCustom, mBinding.layoutBg.rvCustom)
        }


        initBlur()

    }

    var gradientAdapter: GradientAdapter? = null
    var bgCustomAdapter: BackgroundCustomAdapter? = null


    /**
     * An adapter passed in keeps its selection, and each missing one is cleared to -1, so only the
     * lists not named lose their highlight. Passing only backgroundColorAdapter clears gradient
     * and custom. Passing none clears all three, as happens for a wheel colour or for blur on the
     * edited photo.
     */
    internal fun resetIndexTypeBackground(
        backgroundColorAdapter: ColorAdapter? = null,
        gradientAdapter: GradientAdapter? = null,
        bgCustomAdapter: BackgroundCustomAdapter? = null,
    ) {
        if (backgroundColorAdapter == null) {
            this.backgroundColorAdapter?.setCurrentPosition(-1)
        }
        if (gradientAdapter == null) {
            this.gradientAdapter?.setCurrentPosition(-1)
        }
        if (bgCustomAdapter == null) {
            this.bgCustomAdapter?.setCurrentPosition(-1)
        }
    }

    /**
     * Called when the background panel opens and on its Done.
     */
    fun setPreBackground() {
        preBgType = currentBgType
        preBgColor = currentBgColor
        preBitmapBlurBackground = bitmapBlurBackground
        preValueBlur = currentValueBlur
        prePositionGradient = currentPositionGradient
        prePositionCustom = currentPositionCustom
    }

    /**
     * Restores the snapshot and redraws it. The blur bar is set before currentBgType is restored,
     * because changing the bar's progress fires a listener that sets the type to BLUR; the later
     * assignment overrides that. A gradient or custom position outside its list leaves the view as
     * it was.
     */
    fun resetBackground() {
        currentBgColor = preBgColor
        bitmapBlurBackground = preBitmapBlurBackground
        currentPositionGradient = prePositionGradient
        currentPositionCustom = prePositionCustom
        currentValueBlur = preValueBlur
        mBinding.layoutBg.sbBlur.progress = currentValueBlur
        currentBgType = preBgType
        when (currentBgType) {
            BackgroundType.COLOR -> {
                mBinding.ivBackground.setBackgroundColor(Color.parseColor(currentBgColor))
                mBinding.ivBackground.setImageResource(0)

                resetIndexTypeBackground(backgroundColorAdapter, null, null)
            }

            // Blur shows the picked photo when there is one, and otherwise the edited photo
            // itself.
            BackgroundType.BLUR -> {
                if (bitmapBlurBackground != null) {
                    mBinding.ivBackground.setImageBitmap(bitmapBlurBackground)
                    mBinding.ivBackground.setBlur(currentValueBlur)

                } else {
                    mBinding.ivBackground.setImageBitmap(originalBitmap)
                    mBinding.ivBackground.setBlur(currentValueBlur)
                    resetIndexTypeBackground(null, null, null)
                }

            }

            BackgroundType.GRADIENT -> {
                if (currentPositionGradient >= 0 && currentPositionGradient < ResourceData.getListGradientColor().size) {
                    mBinding.ivBackground.setImageResource(
                        ResourceData.getListGradientColor()[currentPositionGradient]
                    )
                    resetIndexTypeBackground(null, gradientAdapter, null)
                }
            }

            BackgroundType.CUSTOM -> {
                if (currentPositionCustom >= 0 && currentPositionCustom < ResourceData.getListBackgroundCustom().size) {
                    mBinding.ivBackground.setImageResource(
                        ResourceData.getListBackgroundCustom()[currentPositionCustom]
                    )
                    resetIndexTypeBackground(null, null, bgCustomAdapter)
                }
            }

            else -> {}
        }
    }

    /**
     * A null bitmap is ignored, which leaves the current background in place.
     */
    private fun setBackgroundBitmap(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        mBinding.ivBackground.setImageBitmap(bitmap)
    }

    /**
     * Highlights one background tab and shows only the panel passed with it; all four panels are
     * hidden first.
     */
    fun setTabBgSelected(tvSelect: TextView, rcvChoose: View) {
        mBinding.layoutBg.tvColor.setBackgroundTint(this, R.color.transparent)
        mBinding.layoutBg.tvBlur.setBackgroundTint(this, R.color.transparent)
        mBinding.layoutBg.tvGradient.setBackgroundTint(this, R.color.transparent)
        mBinding.layoutBg.tvCustom.setBackgroundTint(this, R.color.transparent)

        mBinding.layoutBg.tvColor.setTextColor(ContextCompat.getColor(this, R.color.gray_1))
        mBinding.layoutBg.tvBlur.setTextColor(ContextCompat.getColor(this, R.color.gray_1))
        mBinding.layoutBg.tvGradient.setTextColor(ContextCompat.getColor(this, R.color.gray_1))
        mBinding.layoutBg.tvCustom.setTextColor(ContextCompat.getColor(this, R.color.gray_1))

        tvSelect.setBackgroundTint(this, R.color.purple_1)
        tvSelect.setTextColor(ContextCompat.getColor(this, R.color.color_main))

        mBinding.layoutBg.rvColor.goneView()
        mBinding.layoutBg.rvGradient.goneView()
        mBinding.layoutBg.llBlur.goneView()
        mBinding.layoutBg.rvCustom.goneView()

        rcvChoose.visibleView()
    }

    private fun initBlur() {
        // One photo to blur here: the tab shows the strength tool where the collage lists its pieces.
        mBinding.layoutBg.run { rvImage.goneView(); llBlurTool.visibleView() }
        // Blurs the edited photo itself and discards any picked background photo.
        mBinding.layoutBg.ivBlur.click {
            bitmapBlurBackground = null
            currentBgType = BackgroundType.BLUR
            mBinding.ivBackground.setImageBitmap(originalBitmap)
            mBinding.ivBackground.setBlur(currentValueBlur)
        }
        mBinding.layoutBg.sbBlur.progress = currentValueBlur
        mBinding.layoutBg.sbBlur.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Dragging only updates the label and switches the type to BLUR; the blur itself is
            // applied once on release.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, p2: Boolean) {
                mBinding.layoutBg.tvPrecent.text = progress.toString()
                currentBgType = BackgroundType.BLUR
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            // On release the strength is stored and the blur is applied to the picked photo if
            // there is one, and otherwise to the edited photo. In the edited-photo case every list
            // selection is also cleared.
            override fun onStopTrackingTouch(p0: SeekBar) {

                currentValueBlur = p0.progress

                if (bitmapBlurBackground != null) {
                    mBinding.ivBackground.setImageBitmap(bitmapBlurBackground)
                    mBinding.ivBackground.setBlur(currentValueBlur)
                } else {
                    mBinding.ivBackground.setImageBitmap(originalBitmap)

                    mBinding.ivBackground.setBlur(currentValueBlur)
                    resetIndexTypeBackground(null, null, null)
                }

            }
        })

        // Picks a photo to use as the blurred background
        mBinding.layoutBg.ivAddPhoto.click {
            launchPickImage.launch(AppUtils.getAppImagePickerIntent(this))
        }


    }


    /**
     * Starts loading the sticker categories, the frame list and the device photos. The results
     * come back through the observers in observerData.
     */
    override fun initData() {
        super.initData()
        viewModel.fetchStickerCategories()
        viewModel.fetchFrames()
        galleryViewModel.loadPhotoStorage(this)
    }


    /**
     * Three-column photo grid with 8 dp spacing. The adapter's first callback asks for the camera
     * permission, and the second adds the chosen photo as a sticker.
     */
    private fun initAddImage() {
        mBinding.barAddImage.rcvPhotoSrc.addItemDecoration(
            GridSpacingOffSet(3, 8.dpToPxInt(this), false)
        )
        mBinding.barAddImage.photoAdapter =
            PhotoPickerAdapter(
                { requestCameraPermission() },
                { photo -> addImageAsSticker(photo.path) })
        // Dismiss rolls the stickers back to the memento saved when the bar opened; Done saves the
        // current stickers as the new memento.
        mBinding.barAddImage.btnDismissImagePicker.click {
            mBinding.barAddImage.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            mBinding.ctlToolBar.visibleView()
            mBinding.stickerContainer.disableHandlingSticker()
            restoreMementoSticker()
            currentTool = EditTool.NONE
        }
        mBinding.barAddImage.btnDoneAddImage.click {
            saveMementoSticker()
            mBinding.barAddImage.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            mBinding.ctlToolBar.visibleView()
            mBinding.stickerContainer.disableHandlingSticker()
            currentTool = EditTool.NONE
        }
    }


    /**
     * This activity receives the draw view's undo and redo state.
     */
    private fun initDrawing() {
        mBinding.drawView.setUndoRedoListener(this)
        val barDrawing = mBinding.barDrawing
        barDrawing.drawColorAdapter =
            DrawColorAdapter(
                { showColorPicker(ColorType.BRUSH) },
                {
                    // Applies the chosen colour to the brush.
                    BrushColorSelector(this)(it)
                }
            )
        // The size is sent only on release, to the brush or to the eraser according to the current
        // mode. The size flows then update the bar, the label and the draw view.
        barDrawing.sbBrushSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // Mode 1 is the brush, anything else the eraser
                    if (drawingViewModel.currentDrawingMode.value == 1) {
                        drawingViewModel.updateBrushSize(it.progress.toFloat())
                    } else {
                        drawingViewModel.updateEraserSize(it.progress.toFloat())
                    }
                }
            }

        })
        // Mode 1 selects the brush and mode 2 the eraser; updateDrawingMode reacts through the
        // mode flow.
        barDrawing.btnBrushMode.click {
            drawingViewModel.chooseDrawMode(1)
        }
        barDrawing.btnEraserMode.click {
            drawingViewModel.chooseDrawMode(2)
        }
        // Cancel drops the strokes drawn since the last apply (the brush memento) and closes the bar.
        barDrawing.btnCancelDraw.click {
            // Mode 0 turns drawing off before the cancel handler runs.
            drawingViewModel.chooseDrawMode(0)
            EditImageActionHandler(this, 15)(null)
        }
        barDrawing.btnUndo.click {
            EditImageActionHandler(this, 16)(null)
        }
        barDrawing.btnRedo.click {
            EditImageActionHandler(this, 17)(null)
        }
        // Apply keeps the strokes as the new brush memento and closes the bar.
        barDrawing.btnApplyDraw.click {
            EditImageActionHandler(this, 18)(null)
        }
    }

    private fun initRatio() {
        mBinding.layoutRatio.ivClose.click {
            mBinding.layoutRatio.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            currentTool = EditTool.NONE
            // Returns to the ratio that was set when the tool was opened. In Fit mode the editor
            // spans the whole container again: a 0x0 size with all four edges connected.
            currentRatio = preRatio
            if (isOriginalImage) setupRatio() else updateSizeImgEdit(0, 0)
            addFrame()
        }

        // A ratio chosen in the list is applied at once; the close button reverts to preRatio.
        adapterRatio = AdapterRatio {
            currentRatio = it
            setupRatio()
        }
        mBinding.layoutRatio.rvRatio.adapter = adapterRatio
        adapterRatio?.submitData(ResourceData.getListRatio())
        // Done keeps the chosen ratio and reloads the frame for it.
        mBinding.layoutRatio.ivDone.click {
            mBinding.layoutRatio.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            currentTool = EditTool.NONE
            addFrame()
        }
    }

    /**
     * Sets the editor view's size and connects all four of its edges to the container. With a
     * fixed size this centres the view; 0x0 makes it match the constraints and fill the container.
     */
    private fun updateSizeImgEdit(width: Int, height: Int) {
        val layoutParams = mBinding.ivEditor.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        mBinding.ivEditor.layoutParams = layoutParams
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.ctlParentCollage)
        constraintSet.connect(
            mBinding.ivEditor.id, ConstraintSet.TOP,
            mBinding.ctlParentCollage.id, ConstraintSet.TOP, 0
        )
        constraintSet.connect(
            mBinding.ivEditor.id, ConstraintSet.LEFT,
            mBinding.ctlParentCollage.id, ConstraintSet.LEFT, 0
        )
        constraintSet.connect(
            mBinding.ivEditor.id, ConstraintSet.BOTTOM,
            mBinding.ctlParentCollage.id, ConstraintSet.BOTTOM, 0
        )
        constraintSet.connect(
            mBinding.ivEditor.id, ConstraintSet.RIGHT,
            mBinding.ctlParentCollage.id, ConstraintSet.RIGHT, 0
        )
        constraintSet.applyTo(mBinding.ctlParentCollage)

    }

    /**
     * Fits the ratio box into maxWidth by maxHeight, trying full width first and switching to full
     * height if the box is too tall. With 1080x1300 free, a 1:1 ratio gives 1080x1080. A 9:16
     * ratio would be 1920 high, which is too tall, so it becomes 731x1300 (integer division). The
     * photo is then fitted inside the box, keeping its aspect, and the frame is reloaded for the
     * new ratio.
     */
    fun setupRatio() {
        val ratio = currentRatio ?: return
        var imgWidth = maxWidth
        var imgHeight = (ratio.height * maxWidth) / ratio.width
        if (imgHeight > maxHeight) {
            imgWidth = (ratio.width * maxHeight) / ratio.height
            imgHeight = maxHeight
        }

        val layoutParams =
            mBinding.ivBackground.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = imgWidth
        layoutParams.height = imgHeight
        mBinding.ivBackground.layoutParams = layoutParams
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.ctlParentCollage)
        constraintSet.connect(
            mBinding.ivBackground.id, ConstraintSet.TOP,
            mBinding.ctlParentCollage.id, ConstraintSet.TOP, 0
        )
        constraintSet.connect(
            mBinding.ivBackground.id, ConstraintSet.LEFT,
            mBinding.ctlParentCollage.id, ConstraintSet.LEFT, 0
        )
        constraintSet.connect(
            mBinding.ivBackground.id, ConstraintSet.BOTTOM,
            mBinding.ctlParentCollage.id, ConstraintSet.BOTTOM, 0
        )
        constraintSet.connect(
            mBinding.ivBackground.id, ConstraintSet.RIGHT,
            mBinding.ctlParentCollage.id, ConstraintSet.RIGHT, 0
        )
        constraintSet.applyTo(mBinding.ctlParentCollage)


        // Portrait photos start from the box height and others from the box width, switching if
        // the result overflows. A 3000x4000 photo in a 1080x1080 box gets 810x1080, and a
        // 4000x3000 photo gets 1080x810. Sizes are truncated with toInt.
        originalBitmap?.let {
            val width = it.width
            val height = it.height
            if (height > width) {
                var imgWidthEditor =
                    (layoutParams.height.toFloat() / height.toFloat()) * width.toFloat()
                var imgHeightEditor = layoutParams.height.toFloat()

                if (imgWidthEditor > layoutParams.width) {
                    imgWidthEditor = layoutParams.width.toFloat()
                    imgHeightEditor =
                        (layoutParams.width.toFloat() / width.toFloat()) * height.toFloat()
                }
                updateSizeImgEdit(imgWidthEditor.toInt(), imgHeightEditor.toInt())

            } else {
                var imgWidthEditor = layoutParams.width.toFloat()
                var imgHeightEditor =
                    (layoutParams.width.toFloat() / width.toFloat()) * height.toFloat()

                if (imgHeightEditor > layoutParams.height) {
                    imgHeightEditor = layoutParams.height.toFloat()
                    imgWidthEditor =
                        (layoutParams.height.toFloat() / height.toFloat()) * width.toFloat()
                }
                updateSizeImgEdit(
                    imgWidthEditor.toInt(),
                    imgHeightEditor.toInt()
                )
            }
        }
        addFrame()
    }

    /**
     * Pins all four sides of an overlay to another view, so the frame, text, stickers and drawing
     * cover exactly the editor (Fit) or the background box (Original).
     */
    fun connectViewToView(childView: View, parentView: View) {
        val params = childView.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = parentView.id
        params.startToStart = parentView.id
        params.endToEnd = parentView.id
        params.bottomToBottom = parentView.id
        childView.layoutParams = params
    }

    /**
     * The empty click on the bar's root keeps taps from reaching the views under it. Item
     * animators are removed from both lists, so rebinding a selection does not animate.
     */
    private fun initFilters() {
        mBinding.barFilterAndAdjust.root.click {}
        mBinding.barFilterAndAdjust.rcvFilters.itemAnimator = null
        mBinding.barFilterAndAdjust.rcvMode.itemAnimator = null
        // Tab clicks only notify the view model; the selectedTab flow switches the visible
        // controls.
        mBinding.barFilterAndAdjust.tabAdjust.click {
            filterViewModel.chooseTab(FilterMode.ADJUST)
        }
        mBinding.barFilterAndAdjust.tabFilter.click {
            filterViewModel.chooseTab(FilterMode.FILTER)
        }


        mBinding.barFilterAndAdjust.sbAdjustmentIntensity.setScrollingListener(object :
            DegreeSeekBar.ScrollingListener {
            override fun onScrollStart() {

            }

            override fun onScroll(currentDegrees: Int) {
                handlerAdjust.removeCallbacks(runnableAdjust)
                handlerAdjust.postDelayed(runnableAdjust, 100)
            }

            override fun onScrollEnd() {
            }

        })
        mBinding.barFilterAndAdjust.sbFilterIntensity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Filter intensity is sent on release as a fraction: 75 becomes 0.75.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    filterViewModel.updateFilterIntensity(it.progress / 100f)
                }
            }

        })
        mBinding.barFilterAndAdjust.btnRedoFilter.click {
            filterViewModel.reset()
        }
        // Closing the bar keeps whatever filter and adjustment are applied.
        mBinding.barFilterAndAdjust.btnDone.click {
            mBinding.barFilterAndAdjust.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            mBinding.ctlToolBar.visibleView()
            currentTool = EditTool.NONE
        }
        mBinding.barFilterAndAdjust.adjustModeAdapter =
            AdjustModeAdapter { adjustMode ->
                filterViewModel.selectAdjustmentMode(adjustMode)
            }
        mBinding.barFilterAndAdjust.filterModeAdapter =
            FilterAdapter { currentFilter ->
                filterViewModel.selectFilter(currentFilter)
            }
    }

    /**
     * Photos and stickers share stickerContainer, whose events this activity handles. Picking a
     * category loads its stickers into the stickers flow. Done saves the memento and dismiss
     * restores it, as in the add-photo bar.
     */
    private fun initStickers() {
        mBinding.stickerContainer.setOnStickerOperationListener(this)
        mBinding.stickerContainer.isConstrained = true
        mBinding.barStickers.categoryAdapter =
            StickerCategoryAdapter {
                viewModel.chooseCategory(it)
            }
        // An online sticker's path is on the sticker host; a built-in one is loaded as it is.
        mBinding.barStickers.stickerAdapter = StickerAdapter { sticker ->
            EditImageActionHandler2(this, 3)(sticker)
        }
        mBinding.barStickers.btnDoneSticker.click {
            saveMementoSticker()
            mBinding.barStickers.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            mBinding.ctlToolBar.visibleView()
            mBinding.stickerContainer.disableHandlingSticker()
            currentTool = EditTool.NONE
        }

        mBinding.barStickers.btnDismissStickerPicker.click {
            mBinding.barStickers.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            mBinding.ctlToolBar.visibleView()
            mBinding.stickerContainer.disableHandlingSticker()
            restoreMementoSticker()
            currentTool = EditTool.NONE
        }
    }

    /**
     * Opens the add-photo bar only when it is hidden, and hides the sticker bar because the two
     * share the same space; showStickerBar does the reverse.
     */
    private fun showChooseImageBar() {
        if (mBinding.barAddImage.isGone()) {
            mBinding.barAddImage.root.visibleAnimation(this)
            mBinding.barStickers.root.goneView()
            mBinding.layoutParentTool.goneView()
            mBinding.ctlToolBar.goneView()
        }
    }

    private fun showStickerBar() {
        if (mBinding.barStickers.isGone()) {
            mBinding.barStickers.root.visibleAnimation(this)
            mBinding.barAddImage.root.goneView()
            mBinding.layoutParentTool.goneView()
            mBinding.ctlToolBar.goneView()
        }
    }

    /**
     * Try Again reapplies the current frame. Refresh hides the error view, shows the loader and
     * fetches the list again.
     */
    private fun initFrame() {
        mBinding.layoutFrame.tvTryAgain.click {
            addFrame()
        }
        frameAdapter =
            FrameAdapter { frame, position ->
                // A frame whose files are here is applied at once; otherwise its zip is
                // downloaded first.
                EditImageCallback(this, 5)(frame, position)
            }
        mBinding.layoutFrame.rvFrame.adapter = frameAdapter

        mBinding.layoutFrame.btnDone.click {
            mBinding.layoutFrame.root.goneView()
            mBinding.layoutParentTool.root.visibleView()
            currentTool = EditTool.NONE
        }

        // A found frame file is decoded and shown; a null path leaves the view unchanged.
        viewModel.getPathFrameLiveData().observe(this) { path ->
            if (path != null) {
                mBinding.ivFrame.loadImageNoCache(BitmapFactory.decodeFile(path))
                mBinding.ivFrame.visibleView()
            }
        }

        mBinding.layoutFrame.btnRefresh.click {
            mBinding.layoutFrame.layoutError.goneView()
            mBinding.layoutFrame.pbLoading.visibleView()
            viewModel.fetchFrames()
        }
    }

    /**
     * Clears the banner container, adds the banner control layout to it, and asks AdsManager to
     * load a banner gated by RemoteConfigUtils.onEnableBannerEditImage.
     */
    private fun loadBannerEditImage() {
        mBinding.frBannerEditImageAd.removeAllViews()
        val rootView =
            LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null)
        mBinding.frBannerEditImageAd.addView(rootView)
        AdsManager.loadBanner(
            this, "YOUR_BANNER_AD_UNIT_ID",
            mBinding.frBannerEditImageAd, RemoteConfigUtils.onEnableBannerEditImage
        ) {}
    }

    /**
     * Requests the camera permission. The do-not-ask-again callback goes to EditImageClickListener
     * with code 0, and the result callback with code 1.
     */
    fun requestCameraPermission() {
        val dsl = XXPermissionsDSL(XXPermissionsExt.with(this))
        dsl.permissions("android.permission.CAMERA")
        dsl.onDoNotAskAgain(EditImageClickListener(this, 0))
        dsl.onResult(EditImageClickListener(this, 1))
        dsl.xxPermissions.request()
    }

    /**
     * Explains why the camera is needed; confirming reports true to the permission callback so the
     * request can continue.
     */
    fun showCameraRationale(permissions: MutableList<String>, onUserResult: OnUserResultCallback) {
        DialogPermissionRationale(
            this,
            R.string.txt_camera_permission_needed,
            R.string.txt_camera_permission_description
        ) { onUserResult.onResult(true) }.show()
    }

    /**
     * Only a full grant opens the camera; otherwise a toast is shown.
     */
    fun onCameraPermissionResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        if (allGranted) {
            launchCameraForImageSource()
        } else {
            showToastByString("Can't access camera permissions!")
        }
    }

    /**
     * Flows are collected in child coroutines of repeatOnLifecycle, which cancels them when the
     * screen stops and starts them again when it starts. Frame, gallery and network data arrive
     * through LiveData observers.
     */
    override fun observerData() {
        super.observerData()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.categoriesSticker.collect { updateStickerCategories(it) } }
                launch { viewModel.stickers.collect { updateStickersListUI(it) } }
                launch { viewModel.isStickerLoading.collect { updateStickerLoadingState(it) } }
                launch { viewModel.isStickerError.collect { updateStickerErrorState(it) } }
                launch { filterViewModel.currentFilterSet.collect { updateFilterListUI(it) } }
                launch { filterViewModel.currentDisplayBitmaps.collect { updateCurrentBitmap(it) } }
                launch { filterViewModel.selectedFilter.collect { updateSelectedFilter(it) } }
                launch { filterViewModel.currentAdjustmentSet.collect { updateCurrentAdjustmentSet(it) } }
                launch { filterViewModel.selectedAdjustMode.collect { updateSelectedAdjustTypeUI(it) } }
                launch { filterViewModel.selectedTab.collect { updateSelectedTab(it) } }
                launch { drawingViewModel.drawColorList.collect { updateDrawColorList(it) } }
                launch { drawingViewModel.currentDrawingMode.collect { updateDrawingMode(it) } }
                launch { drawingViewModel.isUndoDrawAvailable.collect { updateUndoDrawAvailabilityUI(it) } }
                launch { drawingViewModel.isRedoAvailable.collect { updateRedoDrawAvailabilityUI(it) } }
                launch { drawingViewModel.brushSize.collect { updateSeekbarBrushSize(it.toFloat()) } }
                launch { drawingViewModel.eraserSize.collect { updateSeekbarEraserSize(it.toFloat()) } }
            }
        }
        viewModel.getListFrameLiveData()
            .observe(this) {
                submitListFrame(it)
            }
        viewModel.getFrameResponseLiveData()
            .observe(this) {
                saveFrameResponse(it)
            }
        observe(galleryViewModel.listPhotoFolder) {
            submitAllImages(it)
        }
        // Regaining the network may refetch the sticker categories, as decided in
        // updateNetworkState.
        observe(ConnectionLiveData(this)) {
            updateNetworkState(it)
        }
        // A saved path goes, after the export interstitial, to SaveActivity; an empty one (the
        // save failed) only hides the loading view.
        viewModel.getSaveFileLiveData().observe(this) { path ->
            if (path != null) {
                EditImageActionHandler2(this, 9)(path)
            }
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        // Fit and Original alternate. The flag flips after the call, so it still holds the old
        // mode inside doFit or doOriginal.
        mBinding.layoutParentTool.llFit.click {
            if (isOriginalImage) doFit() else doOriginal()
            isOriginalImage = !isOriginalImage
        }
        // Snapshot for the ratio panel's close button.
        mBinding.layoutParentTool.llRatio.click {
            currentTool = EditTool.RATIO
            preRatio = currentRatio
            mBinding.layoutParentTool.root.goneView()
            mBinding.layoutRatio.root.visibleView()
        }
        // Snapshot for the background panel's Cancel.
        mBinding.layoutParentTool.llChangeBG.click {
            currentTool = EditTool.BG
            setPreBackground()
            mBinding.layoutParentTool.root.goneView()
            mBinding.layoutBg.root.visibleView()
        }
        mBinding.layoutParentTool.llChangeFilter.click {
            currentTool = EditTool.FILTER
            mBinding.layoutParentTool.root.goneView()
            mBinding.ctlToolBar.goneView()
            mBinding.barFilterAndAdjust.root.visibleView()
        }
        // Stickers are saved to the memento before the bar opens, so its dismiss button can
        // restore them; the add-photo button does the same.
        mBinding.layoutParentTool.llChangeSticker.click {
            currentTool = EditTool.STICKER
            saveMementoSticker()
            showStickerBar()
        }
        mBinding.layoutParentTool.llChangeFrame.click {
            currentTool = EditTool.FRAME
            mBinding.layoutParentTool.root.goneView()
            mBinding.layoutFrame.root.visibleView()
        }
        mBinding.layoutParentTool.llChangeText.click {
            currentTool = EditTool.TEXT
            mBinding.layoutParentTool.root.goneView()
            mBinding.ctlToolBar.goneView()
            mBinding.layoutAddText.root.visibleView()
        }
        // Opens the drawing bar with the brush on (mode 1 unless the eraser was left chosen).
        mBinding.layoutParentTool.changeDraw.click {
            EditImageActionHandler2(this, 19)(null)
        }
        mBinding.layoutParentTool.addImage.click {
            saveMementoSticker()
            showChooseImageBar()
        }
        // Clears the sticker selection before EditImageActionHandler2 with code 10 runs.
        mBinding.btnSave.click {
            clearHandlingSticker()
            EditImageActionHandler2(this, 10)(null)
        }
        // Leaving asks whether to save first (DialogConfirmSave).
        mBinding.btnBack.click {
            EditImageActionHandler2(this, 11)(null)
        }
    }

    /**
     * Snapshots the container's cloned stickers into the memento view model.
     */
    fun saveMementoSticker() {
        mementoViewModel.stickerState = StickerState(mBinding.stickerContainer.stickersCloned)
        mementoViewModel.saveStickerSnapshot()
    }

    /**
     * Clears the container, then re-adds each sticker from the memento's restored state as
     * sticker.copy().
     */
    fun restoreMementoSticker() {
        mBinding.stickerContainer.removeAllStickers()
        mementoViewModel.restoreSticker()
        for (sticker in mementoViewModel.stickerState.stickers) {
            mBinding.stickerContainer.reAddSticker(sticker.copy())
        }
    }

    fun clearHandlingSticker() {
        mBinding.stickerContainer.disableHandlingSticker()
    }

    fun disableDrawingView() {
        mBinding.drawView.setBrushDrawingMode(false)
    }

    /**
     * Reverses launchCameraForImageSource's disabling of the app-open manager for this activity.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(EditImageActivity::class.java)
    }

    /**
     * Built once with a flower wheel of density 12. OK goes to EditImageClickListener with code 4,
     * and Cancel dismisses the dialog.
     */
    private fun initColorPicker() {
        colorPicker = ColorPickerDialogBuilder
            .with(this)
            .setTitle(getString(R.string.choose_color))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setPositiveButton(getString(R.string.ok), EditImageClickListener(this, 4))
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .build()
    }

    /**
     * Routes the picked colour by currentColorTool, and the hex string keeps only RGB: 0xFF3366CC
     * becomes #3366CC. For the brush, the matching palette entry is selected and the picked
     * position cleared. For the background, any image is cleared, the type becomes COLOR, and all
     * list selections are removed because the colour came from the wheel. The dialog is dismissed
     * in every case.
     */
    fun onColorPicked(dialog: DialogInterface?, selectedColor: Int, allColors: Array<out Int?>?) {
        when (currentColorTool) {
            ColorType.BRUSH -> {
                mBinding.drawView.setBrushColor(selectedColor)
                mBinding.barDrawing.drawColorAdapter?.let {
                    val color = String.format("#%06X", 0xFFFFFF and selectedColor)
                    it.selectColor(color)
                    it.setPickedPosition(-1)
                }
            }

            ColorType.BACKGROUND -> {
                currentBgColor = String.format("#%06X", 0xFFFFFF and selectedColor)
                mBinding.ivBackground.setBackgroundColor(selectedColor)
                mBinding.ivBackground.setImageResource(0)
                currentBgType = BackgroundType.COLOR
                resetIndexTypeBackground(null, null, null)
            }

            else -> {}
        }
        dialog?.dismiss()
    }

    fun showColorPicker(tool: ColorType) {
        currentColorTool = tool
        colorPicker?.show()
    }


    /**
     * Relays the draw view's state to drawingViewModel, whose flows tint the undo and redo
     * buttons.
     */
    override fun updateUndoState(isUndoAvailable: Boolean, isRedoAvailable: Boolean) {
        drawingViewModel.updateUndoAvailability(isUndoAvailable)
        drawingViewModel.updateRedoAvailability(isRedoAvailable)
    }

    override fun onStickerAdded(sticker: Sticker) {
        mBinding.stickerContainer.enableHandlingSticker()
    }

    override fun onStickerDeleted(sticker: Sticker) {
        // No action needed
    }

    /**
     * After a drag, the bar for the sticker's kind opens: the STICKER type opens the sticker bar,
     * and any other DrawableSticker type opens the add-photo bar.
     */
    override fun onStickerDragFinished(sticker: Sticker) {
        if (sticker is DrawableSticker) {
            if (sticker.type == DrawableType.STICKER) {
                showStickerBar()
            } else {
                showChooseImageBar()
            }
        }
        mBinding.stickerContainer.enableHandlingSticker()

    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        // No action needed
    }

    /**
     * The tapped sticker stays selectable, then the matching bar opens as it does after a drag.
     */
    override fun onStickerClicked(sticker: Sticker) {
        mBinding.stickerContainer.enableHandlingSticker()
        if (sticker is DrawableSticker) {
            if (sticker.type == DrawableType.STICKER) {
                showStickerBar()
            } else {
                showChooseImageBar()
            }
        }
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
        // No action needed
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
        if (sticker is DrawableSticker) {
            if (sticker.type == DrawableType.STICKER) {
                showStickerBar()
            } else {
                showChooseImageBar()
            }
        }
        mBinding.stickerContainer.enableHandlingSticker()

    }

    override fun onStickerFlipped(sticker: Sticker) {
        // No action needed
    }

    /**
     * A touch outside every sticker drops the selection.
     */
    override fun onStickerTouchOutside() {
        mBinding.stickerContainer.disableHandlingSticker()

    }

    /**
     * Fit mode hides the background box, makes the editor fill the container with CENTER_CROP,
     * clears the ratio selection, pins the overlays to the editor and hides the frame.
     */
    fun doFit() {
        mBinding.run {
            ivBackground.goneView()
            layoutParentTool.ivFit.setImageResource(R.drawable.ic_fit)
            layoutParentTool.txtFit.text = getString(R.string.fit)
            updateSizeImgEdit(0, 0)
            adapterRatio?.setCurrentPosition(-1)
            ivEditor.scaleType = ImageView.ScaleType.CENTER_CROP
            connectViewToView(ivFrame, ivEditor)
            connectViewToView(textStickerView, ivEditor)
            connectViewToView(stickerContainer, ivEditor)
            connectViewToView(drawView, ivEditor)
            ivFrame.goneView()
        }
    }

    /**
     * Original mode brings back the background box, lets setupRatio resize both views, pins the
     * overlays to the box and shows the frame.
     */
    fun doOriginal() {
        mBinding.run {
            ivBackground.visibleView()
            layoutParentTool.ivFit.setImageResource(R.drawable.ic_original)
            layoutParentTool.txtFit.text = getString(R.string.original)
            setupRatio()
            connectViewToView(ivFrame, ivBackground)
            connectViewToView(textStickerView, ivBackground)
            connectViewToView(stickerContainer, ivBackground)
            connectViewToView(drawView, ivBackground)
            ivFrame.visibleView()
        }
    }

    /**
     * Drops a pending adjustment update so it cannot run after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handlerAdjust.removeCallbacksAndMessages(null)
    }

    private fun hideFilterTabAndShowAdjustTab() {
        mBinding.barFilterAndAdjust.run {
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

    private fun hideAdjustTabAndShowFilterTab() {
        mBinding.barFilterAndAdjust.run {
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

    /**
     * Decodes the photo and hands the bitmap to AddBitmapStickerAction; a failed load does
     * nothing.
     */
    fun addImageAsSticker(photoPath: String) {
        loadFutureBitmap(photoPath, { EditImageAction(this, 5)() as BaseRequestOptions<*> }, AddBitmapStickerAction(this), {})
    }

    /**
     * Downloads the thumbnails not yet in cacheDir/FrameThumb on the IO dispatcher, refreshing each
     * frame's item as its thumbnail lands. The list is then resubmitted on the main thread.
     */
    private fun checkExistThumb(listFrame: List<FrameModel>) {
        // lifecycleScope cancels the download when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            DownloadFrameThumbsCoroutine(listFrame, this@EditImageActivity)()
            withContext(Dispatchers.Main) {
                frameAdapter?.submitData(listFrame)
            }
        }
    }

    // Downloads a zip of frame files and extracts it into cache/Frame/<destinationFolderName>
    fun unzipAndSaveToInternalStorage(zipFileUrl: String, destinationFolderName: String) {
        // Must run off the main thread, because the request runs synchronously with execute() and
        // Android rejects network calls on the main thread. Both folders are created before the
        // download starts.
        val internalStorageDir = File(cacheDir, "Frame")
        if (!internalStorageDir.exists()) {
            internalStorageDir.mkdirs()
        }
        val targetDir = File(internalStorageDir, destinationFolderName)
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }

        val client = OkHttpClient()
        val request = Request.Builder()
            .url(zipFileUrl)
            .build()

        try {
            // A failed status or any exception shows a toast on the UI thread; a missing body
            // extracts nothing.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    runOnUiThread {
                        Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    response.body?.byteStream()?.use { inputStream ->
                        ZipInputStream(inputStream).use { zipInputStream ->
                            while (true) {
                                val zipEntry = zipInputStream.nextEntry ?: break
                                if (zipEntry.isDirectory) {
                                    continue
                                }
                                // Entries are flattened to their last path segment, so files from
                                // different folders in the zip land side by side, and a later file
                                // with the same name overwrites an earlier one.
                                val fileName = zipEntry.name.substringAfterLast("/")
                                val extractedFile = File(targetDir, fileName)
                                FileOutputStream(extractedFile).use { outputStream ->
                                    zipInputStream.copyTo(outputStream)
                                }
                            }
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

    /**
     * A non-empty list replaces the frames. A null or empty list falls back to the response cached
     * in preferences, and with neither the error view appears after 550 ms. The loader is hidden
     * after 500 ms in every case. The list in use is shown at once and again after the missing
     * thumbnails are downloaded.
     */
    fun submitListFrame(list: List<FrameModel>?) {
        if (!list.isNullOrEmpty()) {
            listFrame.clear()
            listFrame.addAll(list)
            frameAdapter?.submitData(listFrame)
            checkExistThumb(listFrame)
        } else {
            val frameResponse = SharePrefUtils.getFrameResponse(prefs)
            if (frameResponse != null) {
                listFrame.clear()
                listFrame.addAll(frameResponse.data)
                frameAdapter?.submitData(listFrame)
                checkExistThumb(listFrame)
            } else {
                Handler(mainLooper).postDelayed({
                    mBinding.layoutFrame.layoutError.visibleView()
                }, 550)
            }
        }
        Handler(mainLooper).postDelayed({
            mBinding.layoutFrame.pbLoading.goneView()
        }, 500)
    }

    /**
     * Caches the latest frame response so submitListFrame can use it when a later fetch returns
     * nothing; null is ignored.
     */
    fun saveFrameResponse(frameResponse: FrameResponse?) {
        frameResponse?.let {
            SharePrefUtils.saveFrameResponse(prefs, it)
        }
    }

    /**
     * Only the first folder's photos are listed, behind a blank PhotoModel that heads the list
     * even when there are no folders. The loader is hidden afterwards.
     */
    fun submitAllImages(modelFolders: List<ModelFolder>) {
        if (modelFolders.isNotEmpty()) {
            val list = ArrayList<PhotoModel>()
            list.add(PhotoModel())
            list.addAll(modelFolders[0].photos)
            mBinding.barAddImage.photoAdapter?.submitList(list)
        } else {
            mBinding.barAddImage.photoAdapter?.submitList(arrayListOf(PhotoModel()))
        }
        mBinding.barAddImage.prbImgLoading.goneView()
    }

    fun updateCurrentAdjustmentSet(configs: List<AdjustConfig>) {
        mBinding.barFilterAndAdjust.adjustModeAdapter?.submitList(configs)
    }

    /**
     * Null is ignored. Each bitmap also becomes the blur tab's thumbnail, and initImageEditor lays
     * it out.
     */
    fun updateCurrentBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            originalBitmap = bitmap
            mBinding.layoutBg.ivBlur.setImageBitmap(originalBitmap)
            initImageEditor()
        }
    }

    fun updateDrawColorList(colorBrushes: List<ColorBrush>) {
        mBinding.barDrawing.drawColorAdapter?.submitList(colorBrushes)
    }

    /**
     * 1 is the brush and 2 the eraser. They share one size bar, so each mode reloads it with its
     * own stored size. Any other value turns drawing off.
     */
    fun updateDrawingMode(drawingMode: Int) {
        when (drawingMode) {
            1 -> {
                mBinding.barDrawing.ivPaint.setTint(this, R.color.color_main)
                mBinding.barDrawing.btnBrushMode.setCardBackgroundColor(getColor(R.color.purple_1))
                mBinding.barDrawing.ivEraser.setTint(this, R.color.gray_1)
                mBinding.barDrawing.btnEraserMode.setCardBackgroundColor(getColor(R.color.gray_2))
                mBinding.drawView.setDrawMode(drawingMode)
                updateSeekbarBrushSize(drawingViewModel.brushSize.value.toFloat())
            }

            2 -> {
                mBinding.barDrawing.ivPaint.setTint(this, R.color.gray_1)
                mBinding.barDrawing.btnBrushMode.setCardBackgroundColor(getColor(R.color.gray_2))
                mBinding.barDrawing.ivEraser.setTint(this, R.color.color_main)
                mBinding.barDrawing.btnEraserMode.setCardBackgroundColor(getColor(R.color.purple_1))
                mBinding.drawView.brushEraser()
                updateSeekbarEraserSize(drawingViewModel.eraserSize.value.toFloat())
            }

            else -> {
                mBinding.drawView.setBrushDrawingMode(false)
            }
        }
    }

    fun updateFilterListUI(filters: List<FilterModel>) {
        mBinding.barFilterAndAdjust.filterModeAdapter?.submitList(filters)
    }

    /**
     * Refetches the categories only when the list has at most one entry and no fetch is already
     * running.
     */
    fun updateNetworkState(hasNetwork: Boolean) {
        if (hasNetwork && viewModel.categoriesSticker.value.size <= 1 &&
            !viewModel.isStickerCategoriesLoading.value
        ) {
            viewModel.fetchStickerCategories()
        }
    }

    /**
     * The main colour when redo is available, gray otherwise.
     */
    fun updateRedoDrawAvailabilityUI(isAvailable: Boolean) {
        if (isAvailable) {
            mBinding.barDrawing.btnRedo.setTint(this, R.color.color_main)
        } else {
            mBinding.barDrawing.btnRedo.setTint(this, R.color.gray_1)
        }
    }

    /**
     * The brush and the eraser share one bar and one label; this function and the next each write
     * their size to both and to the draw view.
     */
    fun updateSeekbarBrushSize(brushSize: Float) {
        mBinding.barDrawing.sbBrushSize.progress = brushSize.toInt()
        mBinding.barDrawing.tvBrushSizePercent.text = brushSize.toInt().toString()
        mBinding.drawView.setBrushSize(brushSize)
    }

    fun updateSeekbarEraserSize(eraserSize: Float) {
        mBinding.barDrawing.sbBrushSize.progress = eraserSize.toInt()
        mBinding.barDrawing.tvBrushSizePercent.text = eraserSize.toInt().toString()
        mBinding.drawView.setBrushEraserSize(eraserSize)
    }

    /**
     * GRAIN, SHARPEN and HUE run one-sided from 0 to 100; every other adjustment is two-sided from
     * -100 to 100. The stored intensity is converted into degrees for that range.
     */
    fun updateSelectedAdjustTypeUI(selectedMode: AdjustConfig) {
        val sbAdjustmentIntensity = mBinding.barFilterAndAdjust.sbAdjustmentIntensity
        if (selectedMode.type != AdjustType.GRAIN && selectedMode.type != AdjustType.SHARPEN &&
            selectedMode.type != AdjustType.HUE
        ) {
            sbAdjustmentIntensity.setDegreeRange(-100, 100)
            sbAdjustmentIntensity.setCurrentDegrees(
                IntensityCalculator.calculateDegree(selectedMode.intensity, -100, 100)
            )
        } else {
            sbAdjustmentIntensity.setDegreeRange(0, 100)
            sbAdjustmentIntensity.setCurrentDegrees(
                IntensityCalculator.calculateDegree(selectedMode.intensity, 0, 100)
            )
        }
        mBinding.barFilterAndAdjust.imgCurrentAdjustMode.loadImgCacheResource(selectedMode.iconRes)
    }

    /**
     * Intensity is a fraction shown as a percent, so 0.75 gives 75. The adapter is told the
     * filter's id only when its selection differs.
     */
    fun updateSelectedFilter(filterModel: FilterModel) {
        val sbFilterIntensity = mBinding.barFilterAndAdjust.sbFilterIntensity
        sbFilterIntensity.max = 100
        sbFilterIntensity.progress = (filterModel.intensity * 100).toInt()
        mBinding.barFilterAndAdjust.tvFilterPercent.text =
            (filterModel.intensity * 100).toInt().toString()
        if (mBinding.barFilterAndAdjust.filterModeAdapter?.selectedPosition != filterModel.id) {
            mBinding.barFilterAndAdjust.filterModeAdapter?.updateSelectedPosition(filterModel.id)
        }
    }

    fun updateSelectedTab(tabSelected: FilterMode) {
        if (tabSelected == FilterMode.FILTER) {
            hideAdjustTabAndShowFilterTab()
        } else {
            hideFilterTabAndShowAdjustTab()
        }
    }

    fun updateStickerCategories(categories: List<CategorySticker>) {
        mBinding.barStickers.categoryAdapter?.submitList(categories)
    }

    fun updateStickerErrorState(isNetworkError: Boolean) {
        if (isNetworkError) {
            mBinding.barStickers.tvStickerError.visibleView()
        } else {
            mBinding.barStickers.tvStickerError.goneView()
        }
    }

    /**
     * While loading, the sticker list is emptied and the spinner is shown.
     */
    fun updateStickerLoadingState(isStickerLoading: Boolean) {
        if (isStickerLoading) {
            mBinding.barStickers.stickerAdapter?.submitList(emptyList())
            mBinding.barStickers.prbStickerLoading.visibleView()
        } else {
            mBinding.barStickers.prbStickerLoading.goneView()
        }
    }

    fun updateStickersListUI(stickers: List<StickerModel>) {
        mBinding.barStickers.stickerAdapter?.submitList(stickers)
    }

    fun updateUndoDrawAvailabilityUI(isAvailable: Boolean) {
        if (isAvailable) {
            mBinding.barDrawing.btnUndo.setTint(this, R.color.color_main)
        } else {
            mBinding.barDrawing.btnUndo.setTint(this, R.color.gray_1)
        }
    }
}
