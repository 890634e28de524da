package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import android.view.View
import android.widget.SeekBar
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.BackgroundCustomAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.GradientAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ImageSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.utils.CollageTool
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.StickerCustom
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollageScreenActivity : Hilt_CollageScreenActivity<ActivityCollageBinding>(),
    StickerView.OnStickerOperationListener, UndoRedoStateListener {

    // list piece bitmap in puzzle
    private val pieces = arrayListOf<Bitmap>()

    // index của hình bitmap trong pieces
    private var positionBlur = 0

    private var widthScreen = 0
    private var heightScreen = 0

    private var textColorAdapter: ColorAdapter? = null

    // click vào sub tool tương ứng
    private var currentTool = CollageTool.NONE

    // hiện tại đang selected background type nào đó
    private var currentBgType = BackgroundType.NONE

    // trạng thái của tab màu text,border,label
    private var currentColorTextTool = ColorTextTool.TEXT

    // thêm/sửa text properties
    private var currentTextSticker: StickerCustom? = null

    // vị trí đang chọn của color adapter khi add sticker
    internal var textColorIndex = 0
    internal var labelColorIndex = 0
    internal var borderColorIndex = 0

    // attr add new text sticker properties
    private var addTextProperties: AddTextProperties? = null

    // giá trị blur bg cho puzzle hiện tại
    private var currentValueBlur: Int = 0

    // lưu bitmap blur cho puzzle hiện tại
    private var bitmapBlurBackground: Bitmap? = null


    // độ trong suốt của text, label và border
    private var currentTextAlpha: Int = 0
    private var currentLabelAlpha: Int = 0
    private var currentBorderAlpha: Int = 0


    private fun tabTextColor(view: View) {
        setStateTabText(this.mBinding.layoutAddText.tvColor)
        this.mBinding.layoutAddText.rvFont.goneView()
        this.mBinding.layoutAddText.llColor.visibleView()
    }

    private fun addTextSticker(view: View) {
        addTextProperties = AddTextProperties.getDefaultProperties()
        // The text box is sized from the preview's measured size. For example, a 100x40 preview
        // gives a 300x80 box. The preview reads 0 if it has not been measured yet.
        addTextProperties?.setTextWidth((mBinding.previewText.measuredWidth) * 3)
        addTextProperties?.setTextHeight((mBinding.previewText.measuredHeight) * 2)
        addTextProperties?.setText(mBinding.previewText.text.toString())
        if (currentTextSticker != null) {
            if (currentTextSticker is TextStickerCustom) {
                val sticker: TextStickerCustom = currentTextSticker as TextStickerCustom
                // This local shadows the field and holds the properties of the sticker already on
                // screen, not the new defaults.
                val addTextProperties: AddTextProperties = sticker.getAddTextProperties()
                // A hint sticker is a placeholder, so it is removed before the real sticker is
                // added.
                if (addTextProperties.isHint) {
                    this.mBinding.textStickerView.remove(currentTextSticker)
                }
            }
        }
        currentTextSticker =
            TextStickerCustom(this, addTextProperties, widthScreen, heightScreen)
        this.mBinding.textStickerView.addSticker(currentTextSticker as TextStickerCustom)

        resetStatePropertyText()
    }

    /**
     * The three tabs share one color adapter and one seekbar. Each tab restores its own saved
     * color index and alpha. currentColorTextTool records which of the three later changes apply
     * to.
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
        // Clear the selection first, then drop any text stickers that were left empty.
        this.mBinding.textStickerView.setHandlingSticker(null)
        this.mBinding.textStickerView.removeAllEmptyTextSticker()
        // Give touch back to the puzzle once the text panel is gone.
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


    private fun initBackground() {
        // The integer passed to each callback selects which handler runs for that view.
        backgroundColorAdapter =
            ColorAdapter(
                CollageScreenCallback(this, 2),
                CollageScreenColorCallback(this, 2),
                CollageScreenColorCallback(this, 3)
            )
        this.mBinding.layoutBg.rvColor.adapter = backgroundColorAdapter
        backgroundColorAdapter?.submitData(ResourceData.getListColor(1))

        gradientAdapter = GradientAdapter(CollageScreenCallback(this, 3))
        this.mBinding.layoutBg.rvGradient.adapter = gradientAdapter
        gradientAdapter?.submitData(ResourceData.getListGradientColor())

        imageSelectAdapter = ImageSelectAdapter(CollageToolClickListener(this, 6))
        // With no item animator, selection changes in these lists redraw without the default
        // change animation.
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

        // initBlur runs after imageSelectAdapter is built, because the blur listener updates its
        // selection.
        initBlur()
    }

    private var backgroundColorAdapter: ColorAdapter? = null

    private var imageSelectAdapter: ImageSelectAdapter? = null

    private var gradientAdapter: GradientAdapter? = null

    private var bgCustomAdapter: BackgroundCustomAdapter? = null
    private fun initBlur() {
        this.mBinding.layoutBg.ivBlur.click(CollageToolClickListener(this, 10))
        // The progress is set before the listener is attached, so restoring the saved value does
        // not fire onProgressChanged or switch the type to BLUR.
        this.mBinding.layoutBg.sbBlur.progress = currentValueBlur
        this.mBinding.layoutBg.sbBlur.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, p2: Boolean) {
                // The label shows the raw seekbar progress.
                mBinding.layoutBg.tvPrecent.text = progress.toString()
                currentBgType = BackgroundType.BLUR
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }


            // Blur is applied only when the drag ends. onProgressChanged only updates the label
            // and marks BLUR as the current type.
            override fun onStopTrackingTouch(p0: SeekBar) {
                currentValueBlur = p0.progress
                // A cached blur bitmap takes priority. The pieces are only used as the source when
                // none has been stored yet.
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
                    this@CollageScreenActivity.mBinding.ivBackground.setImageBitmap(pieces[positionBlur])
                    this@CollageScreenActivity.mBinding.ivBackground.setBlur(currentValueBlur)
                    // Keep the image list's selection in step with the piece now used as the blur
                    // source.
                    imageSelectAdapter?.setCurrentPosition(positionBlur)
                    resetIndexTypeBackground(imageSelectAdapter)
                }
            }

        })
        this.mBinding.layoutBg.ivAddPhoto.click(CollageToolClickListener(this, 11))
    }


}
