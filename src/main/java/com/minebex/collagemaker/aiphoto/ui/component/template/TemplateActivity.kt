/*
 * Hosts the template collage editor: it loads a template's background, fits a template layout to
 * the screen, and lets the user fill each photo slot, add bitmap stickers and add styled text
 * stickers. When started with a template extra, the view model delivers the template detail, and
 * the activity posts to the parent frame to measure it. Once the background bitmap arrives,
 * setupSize fixes the layout size, and initSizeTemplate scales the item positions and loads masks
 * on the IO dispatcher. Text editing shares one AddTextProperties across the tab views, seek bar
 * and editor dialog, and each change rebuilds a TextStickerCustom from it and swaps it into the
 * text layer.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrito.collage.template.model.PhotoItem
import com.ralrito.collage.template.widget.BackgroundImageView
import com.ralrito.collage.template.widget.ItemTemplateLayout
import com.ralrito.collage.template.widget.OnTemplateActionClickListener
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.databinding.ActivityTemplateBinding
import com.minebex.collagemaker.aiphoto.models.TemplateDetail
import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.invisibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isVisible
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isGone
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setBackgroundTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateObserverRef
import com.minebex.collagemaker.aiphoto.ui.component.collage.MementoViewModel
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FontSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity
import com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerAdapter
import com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerCategoryAdapter
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.ui.component.text.TextEditorDialogFragment
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import com.minebex.collagemaker.aiphoto.utils.ConnectionLiveData
import com.minebex.collagemaker.aiphoto.utils.EditTool
import com.minebex.collagemaker.aiphoto.utils.SpamUtils
import com.minebex.collagemaker.aiphoto.widget.memento.state.StickerState
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.StickerCustom
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemplateActivity : Hilt_TemplateActivity<ActivityTemplateBinding>() {

    /**
     * Template parsed from the launching intent in initViews; when it is null the error layout is
     * shown and no template is requested.
     */
    var templateModel: TemplateModel? = null

    /**
     * Pixel size of the template layout as chosen by setupSize; initSizeTemplate divides these by
     * the template's own size to get scale factors, so they must be set first.
     */
    private var heightTemplateLayout: Int = 0
    private var widthTemplateLayout: Int = 0

    /**
     * Full display size read in initViews and passed to every TextStickerCustom built here.
     */
    var heightScreen = 0
    var widthScreen = 0

    /**
     * Height of the parent frame, measured after layout in onLayoutPosted; it caps the fitted
     * template height in setupSize.
     */
    private var maxHeight = 0

    /**
     * Display width in pixels, set in onLayoutPosted; it is the first width that setupSize tries.
     */
    private var maxWidth = 0

    /**
     * Slot index that the next picked photo replaces; the template listener sets it before the
     * picker opens.
     */
    var currentIndexItemTemplate: Int = 0
    /**
     * Template background, kept from the Glide load so that initListItem can hand it to the
     * template layout.
     */
    var backgroundBitmap: Bitmap? = null

    val viewModel: TemplateViewModel by viewModels()

    private var fontAdapter: FontSelectAdapter? = null
    private var textColorAdapter: ColorAdapter? = null

    /**
     * Text sticker that the seek bar and editor act on; the seek bar does nothing while this is
     * not a TextStickerCustom.
     */
    var currentTextSticker: StickerCustom? = null

    //AddText
    var addTextProperties: AddTextProperties? = null
    /**
     * Kept so that the editor listener can be attached right after the dialog is shown.
     */
    private var textEditorDialogFragment: TextEditorDialogFragment? = null
    private var textEditor: TextEditorDialogFragment.TextEditor? = null
    val mementoViewModel: MementoViewModel by viewModels()

    var currentTool = EditTool.NONE
    var currentColorTextTool = ColorTextTool.TEXT

    /**
     * Per-tab alpha in percent (the seek bar position); separate values let each colour tab
     * restore its own seek bar position when selected again.
     */
    private var currentBorderAlpha = 100
    private var currentLabelAlpha = 100
    private var currentTextAlpha = 100

    /**
     * Colour list positions for text, label and border, copied from a sticker's properties in
     * setStateTextTool; -1 is the same value resetStatePropertyText gives the adapter for no
     * selection.
     */
    var textColorIndex: Int = -1
    var labelColorIndex: Int = -1
    var borderColorIndex: Int = -1

    /**
     * Registered while the activity is constructed, as the Activity Result API requires
     * registration before the activity starts; the result goes to TextColorPickerListener.
     */
    private val launchPickImage =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), TextColorPickerListener(this)
        )

    companion object {
        // Handles the photo picker result: on RESULT_OK it reads the path from the "PATH_RESULT"
        // extra and loads it as a bitmap. The bitmap then replaces the image in the slot at
        // currentIndexItemTemplate. A cancelled result or a missing path does nothing.
        fun onPickImageResult(activity: TemplateActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val dataR = result.data
                val path = dataR?.getStringExtra("PATH_RESULT")
                path?.let { pathReplace ->
                    Glide.with(activity).asBitmap().load(pathReplace)
                        .override(activity.resources.displayMetrics.widthPixels)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                // The load can finish after the user has left, so the bitmap is
                                // dropped once the activity is finishing or destroyed.
                                if (activity.isFinishing || activity.isDestroyed) {
                                    return
                                }
                                activity.mBinding?.templateLayout?.replaceImage(
                                    resource,
                                    activity.currentIndexItemTemplate
                                )
                            }

                            // Nothing holds the bitmap apart from the template layout, so there is
                            // nothing to release here.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })

                }
            }
        }
    }
    /**
     * Posting waits until the parent frame has been laid out, because onLayoutPosted reads its
     * measured height, which is 0 before layout.
     */
    fun bindToView(templateDetail: TemplateDetail) {
        mBinding?.flParent?.post {
            onLayoutPosted(templateDetail)
        }
    }

    /**
     * Records the space available for the template, then loads the background. Only after the
     * background arrives does it size the layout and build the slots, so backgroundBitmap is set
     * when initListItem runs.
     */
    private fun onLayoutPosted(templateDetail: TemplateDetail) {
        maxWidth = resources.displayMetrics.widthPixels
        maxHeight = mBinding?.flParent?.height!!
        Glide.with(this).asBitmap()
            .load(templateDetail.background)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    // Order matters: setupSize sets widthTemplateLayout and heightTemplateLayout,
                    // which initSizeTemplate divides by; run the other way round, every scale
                    // factor would be 0.
                    backgroundBitmap = resource
                    setupSize(templateDetail.width, templateDetail.height)
                    initSizeTemplate(templateDetail)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Wires the add-text panel. The font and colour tabs switch between the font list and the
     * colour controls. The text, label and border tabs pick which property the colour list and
     * seek bar edit. The sticker listener decides when a tap selects a text sticker or opens the
     * editor.
     */
    private fun initAddText() {
        val tvText: TextView = mBinding?.layoutAddText?.tvText!!
        val tvLabel: TextView = mBinding?.layoutAddText?.tvLabel!!
        val tvBorder: TextView = mBinding?.layoutAddText?.tvBorder!!
        val tvFont: TextView = mBinding?.layoutAddText?.tvFont!!
        val tvColor: TextView = mBinding?.layoutAddText?.tvColor!!
        val tvAddText: TextView = mBinding?.layoutAddText?.tvAddText!!
        val rvTextColorAddText: RecyclerView = mBinding?.layoutAddText?.rvTextColor!!
        val btnDone: ImageView = mBinding?.layoutAddText?.btnDone!!
        val btnRefresh: ImageView = mBinding?.layoutAddText?.btnRefresh!!
        val seekBarAddText: SeekBar = mBinding?.layoutAddText?.sbText!!

        tvFont.setOnClickListener {
            setStateTabText(tvFont)
            mBinding?.layoutAddText?.rvFont?.visibleView()
            mBinding?.layoutAddText?.llColor?.goneView()
        }

        tvColor.setOnClickListener {
            setStateTabText(tvColor)
            mBinding?.layoutAddText?.rvFont?.goneView()
            mBinding?.layoutAddText?.llColor?.visibleView()
        }

        // Starts a new text sticker from default properties, sized from the preview text: a
        // preview measured at 200 by 60 gives a 600 by 120 text box. The panel controls are then
        // reset to their defaults.
        tvAddText.setOnClickListener {
            addTextProperties = AddTextProperties.getDefaultProperties()
            addTextProperties?.textWidth = mBinding?.previewText?.measuredWidth!! * 3
            addTextProperties?.textHeight = mBinding?.previewText?.measuredHeight!! * 2
            addTextProperties?.text = mBinding?.previewText?.text.toString()
            currentTextSticker =
                TextStickerCustom(this, addTextProperties, widthScreen, heightScreen)
            mBinding?.textStickerView?.addSticker(currentTextSticker as TextStickerCustom)
            resetStatePropertyText()
        }

        // Each colour tab makes its own saved colour position and alpha current, so moving between
        // text, label and border keeps each setting.
        tvText.setOnClickListener {
            setStateTabTextColor(tvText)
            currentColorTextTool = ColorTextTool.TEXT
            textColorAdapter?.setCurrentPosition(textColorIndex)
            seekBarAddText.progress = currentTextAlpha
        }

        tvLabel.setOnClickListener {
            setStateTabTextColor(tvLabel)
            currentColorTextTool = ColorTextTool.LABEL
            textColorAdapter?.setCurrentPosition(labelColorIndex)
            seekBarAddText.progress = currentLabelAlpha
        }

        tvBorder.setOnClickListener {
            setStateTabTextColor(tvBorder)
            currentColorTextTool = ColorTextTool.BORDER
            textColorAdapter?.setCurrentPosition(borderColorIndex)
            seekBarAddText.progress = currentBorderAlpha
        }

        // The colour adapter reports picks through TextStyleChangeHandler with mode 1; the font
        // adapter below uses the same handler class with mode 0.
        textColorAdapter = ColorAdapter(
            TextStyleChangeHandler(this,1),
            ShowColorPickerAction(this),
            {}
        )
        rvTextColorAddText.adapter = textColorAdapter
        textColorAdapter?.submitData(ResourceData.getListColor(1))

        btnDone.click(TemplateClickHandler(this, 0))

        btnRefresh.click(TemplateClickHandler(this, 1))

        fontAdapter =
            FontSelectAdapter(TextStyleChangeHandler(this,0))

        // Maps the 0 to 100 seek bar value onto the active colour tab. Text and label alpha scale
        // to 0 to 255 with integer division: 50 gives 50 * 255 / 100 = 127. Border width is value
        // / 10, so 50 gives 5.0. Each change builds a fresh sticker from the shared properties and
        // replaces the one on screen.
        seekBarAddText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val textSticker = currentTextSticker as? TextStickerCustom
                if (textSticker != null) {
                    mBinding?.layoutAddText?.tvPercentText?.text = "$progress"

                    when (currentColorTextTool) {
                        ColorTextTool.TEXT -> {
                            currentTextAlpha = progress
                            addTextProperties?.setTextAlpha((currentTextAlpha * 255) / 100)
                            mBinding?.textStickerView?.replace(
                                TextStickerCustom(
                                    this@TemplateActivity,
                                    addTextProperties,
                                    widthScreen,
                                    heightScreen
                                )
                            )
                        }

                        ColorTextTool.LABEL -> {
                            currentLabelAlpha = progress
                            addTextProperties?.backgroundAlpha = (currentLabelAlpha * 255) / 100
                            mBinding?.textStickerView?.replace(
                                TextStickerCustom(
                                    this@TemplateActivity,
                                    addTextProperties,
                                    widthScreen,
                                    heightScreen
                                )
                            )
                        }

                        ColorTextTool.BORDER -> {
                            currentBorderAlpha = progress
                            addTextProperties?.widthBorder = currentBorderAlpha / 10f
                            mBinding?.textStickerView?.replace(
                                TextStickerCustom(
                                    this@TemplateActivity,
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

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mBinding?.layoutAddText?.rvFont?.adapter = fontAdapter
        fontAdapter?.submitData(ResourceData.getListFont())
        mBinding?.textStickerView?.setOnStickerOperationListener(
            object : StickerViewCustom.OnStickerOperationListener {
                override fun onStickerAdded(sticker: StickerCustom) {
                }

                // With the add-text panel open, a tap opens the editor only on the sticker already
                // being handled, and fast repeat taps are ignored. With the panel closed, a tap
                // clears the current selection if there is one; otherwise it selects a text
                // sticker and loads its colour indexes.
                override fun onStickerClicked(sticker: StickerCustom) {
                    if (mBinding?.layoutAddText?.isVisible() == true) {
                        if (sticker is TextStickerCustom && !SpamUtils.isFastClick()) {
                            if (sticker == mBinding?.textStickerView?.handlingSticker) {
                                currentTextSticker = sticker
                                addTextProperties = sticker.addTextProperties
                                showDialogEditText(sticker)
                                setStateTextTool()
                            }
                        }
                    } else {
                        if (currentTextSticker != null) {
                            currentTextSticker = null
                            mBinding?.textStickerView?.setHandlingSticker(null)
                        } else {
                            if (sticker is TextStickerCustom) {
                                currentTextSticker = sticker
                                addTextProperties = sticker.addTextProperties
                                setStateTextTool()
                            }
                        }
                    }
                }

                // Works only while the panel is hidden, and it edits currentTextSticker rather
                // than the sticker passed in, so a double tap after the selection was cleared does
                // nothing.
                override fun onStickerDoubleTapped(sticker: StickerCustom) {
                    if (mBinding?.layoutAddText?.isVisible() == false) {
                        val stickerDialog: TextStickerCustom? =
                            currentTextSticker as? TextStickerCustom
                        if (stickerDialog != null) {
                            showDialogEditText(stickerDialog)
                        }
                    }
                }

                override fun onTouchDownForBeauty(x: Float, y: Float) {

                }

                override fun onTouchDragForBeauty(x: Float, y: Float) {

                }

                override fun onTouchUpForBeauty(x: Float, y: Float) {
                }

                override fun onStickerDeleted(sticker: StickerCustom) {
                }

                // Goes through the change-text button's click handler, so editing from the
                // sticker's own control follows the same path as the toolbar button.
                override fun onEditTextSticker(sticker: StickerCustom) {
                    if (sticker is TextStickerCustom) {
                        if (mBinding?.layoutAddText?.isVisible() == false && sticker == mBinding?.textStickerView?.handlingSticker) {
                            currentTextSticker = sticker
                            addTextProperties = sticker.addTextProperties
                            mBinding?.llChangeText?.performClick()
                        }
                    }
                }

                override fun onStickerDragFinished(sticker: StickerCustom) {
                }

                override fun onStickerZoomFinished(sticker: StickerCustom) {
                }

                override fun onStickerTouchOutside() {

                }

                override fun onStickerFlipped(sticker: StickerCustom) {
                }

                override fun onStickerTouchedDown(sticker: StickerCustom) {
                }
            })
    }

    /**
     * Builds one PhotoItem per template item, with its top-left corner scaled into layout pixels.
     * For example, left 400 at scaleX 0.75 becomes 300. Each item gets the mask and stroke at its
     * own index, so both lists need at least as many entries as there are items. Every item shares
     * the same add-icon bitmap as its placeholder.
     */
    fun initListItem(
        templateDetail: TemplateDetail,
        listMask: ArrayList<Bitmap>,
        listStroke: ArrayList<Bitmap>,
        scaleX: Float,
        scaleY: Float
    ) {
        val listPhotoItem: ArrayList<PhotoItem> = ArrayList()
        val bitmapAdd = BitmapFactory.decodeResource(resources, R.drawable.icon_add_template)

        for ((index, item) in templateDetail.items.withIndex()) {
            listPhotoItem.add(
                PhotoItem(
                    item.left.toFloat() * scaleX,
                    item.top.toFloat() * scaleY,
                    index,
                    listMask[index],
                    bitmapAdd,
                    listStroke[index]
                )
            )
        }
        mBinding?.templateLayout?.init(
            listPhotoItem,
            backgroundBitmap,
            widthTemplateLayout,
            heightTemplateLayout
        )
        // onImageClick sets the slot index before opening the picker, so onPickImageResult
        // replaces that slot.
        mBinding?.templateLayout?.setQuickActionClickListener(object : OnTemplateActionClickListener{
            override fun onItemSelected(position: Int) {
                currentIndexItemTemplate = position
            }

            override fun onImageClick(position: Int) {
                currentIndexItemTemplate = position
                replaceImage()
            }

            override fun onChangeActionClick(v: ItemTemplateLayout?) {

            }

            override fun onChangeBackgroundActionClick(v: BackgroundImageView?) {

            }
        })
        // The loading overlay shown in initViews stays up until the slots exist.
        mBinding?.layoutLoading?.goneView()
    }

    /**
     * Scale factors map template coordinates to layout pixels: a 1000-wide template shown 750 wide
     * gives scaleX = 0.75. The mask and stroke lists start empty and go with both scales to
     * LoadTemplateBitmapsCoroutine. Because that work runs in lifecycleScope, it is cancelled when
     * the activity is destroyed.
     */
    fun initSizeTemplate(
        templateDetail: TemplateDetail
    ) {
        val scaleX = widthTemplateLayout.toFloat() / templateDetail.width
        val scaleY = heightTemplateLayout.toFloat() / templateDetail.height

        val listBitmapMask: ArrayList<Bitmap> = ArrayList()
        val listBitmapStroke: ArrayList<Bitmap> = ArrayList()

        // Mask and stroke bitmaps are loaded off the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            LoadTemplateBitmapsCoroutine(
                templateDetail,
                listBitmapMask,
                listBitmapStroke,
                this@TemplateActivity,
                scaleX,
                scaleY
            )
        }
    }

    /**
     * Sets up the bitmap sticker layer: adding, clicking, dragging or zooming a sticker turns
     * handling back on, and a touch outside any sticker turns it off. Clicks, drags and zooms on a
     * DrawableSticker also open the sticker bar. The picker bar's adapters and buttons all report
     * to TemplateClickHandler under separate mode numbers.
     */
    private fun initStickers() {
        mBinding?.stickerContainer?.setOnStickerOperationListener(
            object : StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: Sticker) {
                    mBinding?.stickerContainer?.enableHandlingSticker()
                }

                override fun onStickerClicked(sticker: Sticker) {
                    mBinding?.stickerContainer?.enableHandlingSticker()
                    if (sticker is DrawableSticker) {
                        showStickerBar()
                    }
                }

                override fun onStickerDeleted(sticker: Sticker) {
                }

                override fun onStickerDragFinished(sticker: Sticker) {
                    if (sticker is DrawableSticker) {
                        showStickerBar()
                    }
                    mBinding?.stickerContainer?.enableHandlingSticker()
                }

                override fun onStickerTouchedDown(sticker: Sticker) {
                }

                override fun onStickerZoomFinished(sticker: Sticker) {
                    if (sticker is DrawableSticker) {
                        showStickerBar()
                    }
                    mBinding?.stickerContainer?.enableHandlingSticker()
                }

                override fun onStickerFlipped(sticker: Sticker) {
                }

                override fun onStickerDoubleTapped(sticker: Sticker) {

                }

                override fun onStickerTouchOutside() {
                    mBinding?.stickerContainer?.disableHandlingSticker()
                }
            })
        // Constrained mode is set on the sticker view so that stickers are held to its bounds.
        mBinding?.stickerContainer?.setConstrained(true)
        mBinding?.barStickers?.setCategoryAdapter(StickerCategoryAdapter(TemplateClickHandler(this,2)))
        mBinding?.barStickers?.setStickerAdapter(StickerAdapter(TemplateClickHandler(this,3)))
        mBinding?.barStickers?.btnDoneSticker?.click(TemplateClickHandler(this, 4))

        mBinding?.barStickers?.btnDismissStickerPicker?.click(TemplateClickHandler(this, 5))
    }

    /**
     * Adds a picked sticker's bitmap to the sticker layer, under the sticker's id.
     */
    fun addSticker(bitmap: Bitmap, stickerModel: StickerModel) {
        val sticker = DrawableSticker(BitmapDrawable(resources, bitmap))
        sticker.id = stickerModel.id
        mBinding.stickerContainer.addSticker(sticker)
    }

    /**
     * The observer is attached before initDataTemplate starts, so the loaded template detail
     * reaches TemplateClickHandler mode 6. The request is sent only when a template model exists,
     * and its path is appended to the configured file host.
     */
    private fun initTemplate() {
        val templateDetailHandler = TemplateClickHandler(this,6)
        viewModel.templateDetailLiveData.observe(this, TemplateObserverRef(6, templateDetailHandler))
        templateModel?.let {
            viewModel.initDataTemplate(
                BuildConfig.fileHost("https://templates.example") + it.template,
                this,
                it.name
            )
        }
    }

    /**
     * The picker is told it is picking a background image; its result comes back through
     * launchPickImage.
     */
    fun replaceImage() {
        val intent = Intent(this, PhotoActivity::class.java)
        intent.putExtra("EXTRA_IS_ADD_BACKGROUND", true)
        launchPickImage.launch(intent)
    }

    /**
     * Puts the panel back to the first font, no colour selected and full opacity; setting progress
     * to 100 also runs the seek bar listener for the active tab.
     */
    private fun resetStatePropertyText() {
        fontAdapter?.setCurrentPosition(0)
        textColorAdapter?.setCurrentPosition(-1)
        mBinding?.layoutAddText?.sbText?.progress = 100
    }

    /**
     * Clears the canvas before re-adding, so that the restored snapshot replaces the current
     * stickers instead of stacking on them.
     */
    fun restoreMementoSticker() {
        mBinding?.stickerContainer?.removeAllStickers()
        mementoViewModel.restoreSticker()
        // Copies are re-added so that later edits on the canvas do not change the stored snapshot.
        for (sticker in mementoViewModel.stickerState.stickers) {
            mBinding?.stickerContainer?.reAddSticker(sticker.copy())
        }
    }

    /**
     * Stores cloned stickers as the snapshot, so that later moves on the canvas do not change the
     * saved state.
     */
    fun saveMementoSticker() {
        val stickers: List<Sticker> = mBinding?.stickerContainer?.stickersCloned!!
        mementoViewModel.stickerState = StickerState(stickers)
        mementoViewModel.saveStickerSnapshot()
    }

    /**
     * Resets both the font and colour tabs to the unselected look, then highlights the given one,
     * so only one tab at a time looks selected.
     */
    private fun setStateTabText(textView: TextView) {
        mBinding?.layoutAddText?.tvFont?.setTextColor(ContextCompat.getColor(this, R.color.color_unselect))
        mBinding?.layoutAddText?.tvColor?.setTextColor(ContextCompat.getColor(this, R.color.color_unselect))
        mBinding?.layoutAddText?.tvFont?.setBackgroundTint(this, R.color.transparent)
        mBinding?.layoutAddText?.tvColor?.setBackgroundTint(this, R.color.transparent)
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        textView.setBackgroundTint(this, R.color.bg_border_tab)
    }

    /**
     * Same reset-then-highlight pattern for the text, label and border colour tabs.
     */
    private fun setStateTabTextColor(textView: TextView) {
        mBinding?.layoutAddText?.tvText?.setTextColor(ContextCompat.getColor(this, R.color.color_gray_1))
        mBinding?.layoutAddText?.tvLabel?.setTextColor(ContextCompat.getColor(this, R.color.color_gray_1))
        mBinding?.layoutAddText?.tvBorder?.setTextColor(ContextCompat.getColor(this, R.color.color_gray_1))
        mBinding?.layoutAddText?.tvText?.setBackgroundTint(this, R.color.transparent)
        mBinding?.layoutAddText?.tvLabel?.setBackgroundTint(this, R.color.transparent)
        mBinding?.layoutAddText?.tvBorder?.setBackgroundTint(this, R.color.transparent)
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        textView.setBackgroundTint(this, R.color.color_main)
    }

    /**
     * Loads the colour indexes from the current text sticker's properties so the colour tabs show
     * that sticker's choices; a null or non-text sticker leaves them unchanged.
     */
    private fun setStateTextTool() {
        val textSticker = currentTextSticker
        if (textSticker != null) {
            if (textSticker is TextStickerCustom) {
                val properties = textSticker.addTextProperties
                fontAdapter?.setCurrentPosition(properties.indexColor)
                textColorIndex = properties.indexColor
                labelColorIndex = properties.indexLabel
                borderColorIndex = properties.indexBorderColor
            }
        }
    }

    /**
     * Fits the template's aspect ratio into the available area, first at full width and then, if
     * too tall, at full height. With maxWidth 1080, maxHeight 1500 and a 1000 by 2000 template,
     * the height 2160 exceeds 1500, so the size becomes 750 by 1500. Integer division truncates,
     * and both template dimensions must be nonzero.
     */
    fun setupSize(realWidth: Int, realHeight: Int) {
        var realWidthTemp = maxWidth
        var realHeightTemp = maxWidth * realHeight / realWidth
        if (realHeightTemp > maxHeight) {
            realHeightTemp = maxHeight
            realWidthTemp = maxHeight * realWidth / realHeight
        }
        val layoutParams = mBinding!!.templateLayout.layoutParams
        (layoutParams as FrameLayout.LayoutParams).width = realWidthTemp
        layoutParams.height = realHeightTemp
        widthTemplateLayout = realWidthTemp
        heightTemplateLayout = realHeightTemp
        mBinding!!.templateLayout.layoutParams = layoutParams
        // The same params object goes to the sticker and text layers, so all three views keep the
        // same size and stay lined up over the template.
        mBinding!!.stickerContainer.layoutParams = layoutParams
        mBinding!!.textStickerView.layoutParams = layoutParams
    }

    /**
     * While the editor is open, the sticker is hidden, deselected and the text layer locked. Done
     * unlocks the layer and swaps in a sticker built from the edited properties. Back unlocks the
     * layer and shows the last handled sticker again. Dismiss only hides the keyboard.
     */
    private fun showDialogEditText(sticker: TextStickerCustom) {
        sticker.isShow = false
        mBinding?.textStickerView?.setHandlingSticker(null)
        mBinding?.textStickerView?.setLocked(true)
        textEditorDialogFragment = TextEditorDialogFragment.show(this, sticker.addTextProperties)
        textEditor = object : TextEditorDialogFragment.TextEditor {
            override fun onDone(addTextProperties: AddTextProperties?) {
                this@TemplateActivity.addTextProperties = addTextProperties
                mBinding?.textStickerView?.setLocked(false)
                mBinding?.textStickerView?.replace(
                    TextStickerCustom(
                        this@TemplateActivity,
                        addTextProperties,
                        widthScreen,
                        heightScreen
                    )
                )
            }

            override fun onBackButton() {
                mBinding?.textStickerView?.setLocked(false)
                mBinding?.textStickerView?.showLastHandlingSticker()
            }

            override fun onDismiss() {
                AppUtils.hideKeyboard(this@TemplateActivity)
            }
        }
        // The listener is attached after show returns, so the dialog has no callbacks until this
        // line runs.
        textEditorDialogFragment?.setOnTextEditorListener(textEditor!!)
    }

    /**
     * Runs only when the bar is gone, so repeated sticker events do not replay the entrance
     * animation; it also hides the bottom bar and toolbar while the picker is up.
     */
    private fun showStickerBar() {
        if (mBinding?.barStickers?.isGone() == true) {
            mBinding?.barStickers?.root?.visibleAnimation(this)
            mBinding?.ctlBottom?.invisibleView()
            mBinding?.ctlToolBar?.invisibleView()
        }
    }

    /**
     * Refetches sticker categories when the network comes back and no more than one category is
     * loaded, unless a fetch is already running. Both LiveData values must already be set.
     */
    fun updateNetworkState(hasNetwork: Boolean) {
        if (hasNetwork && viewModel.categoriesSticker.value!!.size <= 1 && !viewModel.isStickerCategoriesLoading.value!!) {
            viewModel.fetchStickerCategories()
        }
    }

    fun updateStickerCategories(categories: List<CategorySticker>) {
        val categoryAdapter = mBinding?.barStickers?.getCategoryAdapter()
        categoryAdapter?.submitList(categories)
    }

    fun updateStickerErrorState(isNetworkError: Boolean) {
        if (isNetworkError) {
            mBinding?.barStickers?.tvStickerError?.visibleView()
        } else {
            mBinding?.barStickers?.tvStickerError?.goneView()
        }
    }

    /**
     * The sticker list is emptied while loading, so old stickers are not shown beside the progress
     * bar.
     */
    fun updateStickerLoadingState(isStickerLoading: Boolean) {
        if (isStickerLoading) {
            mBinding?.barStickers?.getStickerAdapter()?.submitList(emptyList())
            mBinding?.barStickers?.prbStickerLoading?.visibleView()
        } else {
            mBinding?.barStickers?.prbStickerLoading?.goneView()
        }
    }

    fun updateStickersListUI(stickers: List<StickerModel>) {
        mBinding?.barStickers?.getStickerAdapter()?.submitList(stickers)
    }
    override fun getLayoutActivity(): Int {
        return R.layout.activity_template
    }

    /**
     * Category loading starts at startup, whether or not a template was passed.
     */
    override fun initData() {
        super.initData()
        viewModel.fetchStickerCategories()
    }

    /**
     * Reads the display size used for text stickers, then chooses the loading or error layout
     * depending on whether the intent carried a template. Every button reports to
     * TemplateClickHandler with its own mode number. initStickers and initAddText attach the
     * sticker listeners during this setup.
     */
    public override fun initViews() {
        super.initViews()
        AdsManager.getInterExport(this)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        heightScreen = displayMetrics.heightPixels
        widthScreen = displayMetrics.widthPixels
        templateModel = intent.parcelable<TemplateModel>("KEY_EXTRA_TEMPLATE")
        if (templateModel != null) {
            mBinding?.layoutLoading?.visibleView()
            initTemplate()
        } else {
            mBinding?.layoutError?.visibleView()
        }
        mBinding?.btnBack?.click(TemplateClickHandler(this, 7))
        mBinding?.txtSave?.click(TemplateClickHandler(this, 8))
        initStickers()
        initAddText()
        mBinding?.llSticker?.click(TemplateClickHandler(this, 9))

        mBinding?.llChangeText?.click(TemplateClickHandler(this, 10))

        mBinding?.llChange?.click(TemplateClickHandler(this, 11))
        mBinding?.btCancel?.click(TemplateClickHandler(this, 12))
        mBinding?.btTryAgain?.click(TemplateClickHandler(this, 13))
        ConnectionLiveData(this).observe(this, TemplateObserverRef(
            6,
            NetworkStateHandler(this)
        ))
    }

    public override fun observerData() {
        super.observerData()
        lifecycleScope.launch {
            LifecycleObserveCoroutine(this@TemplateActivity)
        }
        observe(ConnectionLiveData(this), TemplateEventHandler(this, 4))
        viewModel.saveFileLiveData.observe(
            this,
            TemplateObserverRef(6, TemplateClickHandler(this,14))
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * From API 33 this uses the typed getter; older versions use the deprecated untyped call, and
     * the safe cast returns null when the stored value is not a T.
     */
    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
        return if (Build.VERSION.SDK_INT >= 33) {
            getParcelableExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(key) as? T
        }
    }
    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable<Parcelable>(key) as? T
    }
}
