package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.widget.SeekBar
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.dpToPxInt
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isVisible
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.addimage.GridSpacingOffSet
import com.minebex.collagemaker.aiphoto.ui.component.addimage.PhotoPickerAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FontSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.utils.SpamUtils
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.StickerCustom
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollageScreenActivity : Hilt_CollageScreenActivity<ActivityCollageBinding>(),
    StickerView.OnStickerOperationListener, UndoRedoStateListener {
    lateinit var currentColorTextTool: ColorTextTool

    private var textColorAdapter: ColorAdapter? = null

    private var fontAdapter: FontSelectAdapter? = null

    private var currentTextAlpha: Int = 255

    private var currentBorderAlpha: Int = 0

    private var currentLabelAlpha: Int = 0

    var addTextProperties: AddTextProperties? = null

    var widthScreen = 0

    var heightScreen = 0

    var currentTextSticker: StickerCustom? = null



    /**
     * The filter and adjust tabs are mutually exclusive. Each of these two methods hides every
     * control of the other tab and shows its own.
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
            // Photo grid with three columns and 8dp spacing between cells.
            rcvPhotoSrc.addItemDecoration(GridSpacingOffSet(3, 8.dpToPxInt(this@CollageScreenActivity), false))
            setPhotoAdapter(PhotoPickerAdapter({ }, { }))
            btnDismissImagePicker.click { }
            btnDoneAddImage.click { }
        }
    }

    private fun initAddText() {
        mBinding.layoutAddText.apply {
            tvFont.setOnClickListener {
                setStateTabText(tvFont)
                rvFont.visibleView()
                llColor.goneView()
            }
            tvColor.setOnClickListener {
                setStateTabText(tvColor)
                rvFont.goneView()
                llColor.visibleView()
            }
            // Same as the text button: opens the colour tab with the text tool selected.
            tvAddText.setOnClickListener {
                currentColorTextTool = ColorTextTool.TEXT
                setStateTabText(tvColor)
                rvFont.goneView()
                llColor.visibleView()
                setStateTextTool()
            }
            tvText.setOnClickListener {
                currentColorTextTool = ColorTextTool.TEXT
                setStateTabText(tvColor)
                rvFont.goneView()
                llColor.visibleView()
                setStateTextTool()
            }
            // Each tool button sets which property the single slider edits before the tool state
            // is refreshed.
            tvLabel.setOnClickListener {
                currentColorTextTool = ColorTextTool.LABEL
                setStateTabText(tvColor)
                rvFont.goneView()
                llColor.visibleView()
                setStateTextTool()
            }
            tvBorder.setOnClickListener {
                currentColorTextTool = ColorTextTool.BORDER
                setStateTabText(tvColor)
                rvFont.goneView()
                llColor.visibleView()
                setStateTextTool()
            }
            textColorAdapter = ColorAdapter({ }, { }, { })
            rvTextColor.adapter = textColorAdapter
            textColorAdapter?.submitData(ResourceData.getListColor(1))
            btnRefresh.setOnClickListener { }
            btnDone.setOnClickListener { }
            fontAdapter = FontSelectAdapter { }
            sbText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only a selected text sticker reacts. With no sticker, or another kind, even
                    // the percent label stays as it was.
                    if (currentTextSticker is TextStickerCustom) {
                        tvPercentText.text = progress.toString()
                        // Reads the lateinit tool, so one of the tool buttons must have set it
                        // before the slider moves while a text sticker is current. Otherwise this
                        // throws.
                        when (currentColorTextTool) {
                            ColorTextTool.TEXT -> {
                                currentTextAlpha = progress
                                // Treats progress as a percentage and scales it to an alpha of
                                // 0–255. Multiplying before the integer division keeps precision:
                                // progress 50 gives 50 * 255 / 100 = 127, and 100 gives 255.
                                addTextProperties?.textAlpha = currentTextAlpha * 255 / 100
                                // Swaps in a new sticker built from the updated properties, so the
                                // change shows on the canvas.
                                mBinding.textStickerView
                                    .replace(TextStickerCustom(this@CollageScreenActivity, addTextProperties, widthScreen, heightScreen))
                            }

                            ColorTextTool.LABEL -> {
                                currentLabelAlpha = progress
                                // Same percentage-to-alpha scaling as the text alpha, applied to
                                // the label background: progress 40 gives 102.
                                addTextProperties?.backgroundAlpha = currentLabelAlpha * 255 / 100
                                mBinding.textStickerView
                                    .replace(TextStickerCustom(this@CollageScreenActivity, addTextProperties, widthScreen, heightScreen))
                            }

                            ColorTextTool.BORDER -> {
                                currentBorderAlpha = progress
                                // Border width is a tenth of the progress value, so progress 25
                                // gives a width of 2.5f.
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
            mBinding.textStickerView.setOnStickerOperationListener(object : StickerViewCustom.OnStickerOperationListener {
                override fun onStickerAdded(sticker: StickerCustom) = Unit

                override fun onStickerClicked(sticker: StickerCustom) {
                    if (mBinding.layoutAddText.isVisible()) {
                        // While the text panel is open, a click only opens the editor for the
                        // sticker that is already being handled, and rapid repeat clicks are
                        // ignored.
                        if (sticker is TextStickerCustom && !SpamUtils.isFastClick() && sticker == mBinding.textStickerView.handlingSticker) {
                            currentTextSticker = sticker
                            addTextProperties = (sticker as TextStickerCustom).addTextProperties
                            showDialogEditText(sticker)
                            setStateTextTool()
                        }
                    } else {
                        // With the panel closed, a click toggles selection. It clears the current
                        // sticker if one is held, and otherwise selects the clicked text sticker.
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

                override fun onStickerDoubleTapped(sticker: StickerCustom) {
                    // Double-tap editing only applies while the text panel is closed, and it edits
                    // the held sticker rather than the tapped one.
                    if (!mBinding.layoutAddText.isVisible()) {
                        (currentTextSticker as? TextStickerCustom)?.let { showDialogEditText(it) }
                    }
                }

                override fun onStickerDeleted(sticker: StickerCustom) {
                    // Dropped on delete so the sliders stop writing into a sticker that is no
                    // longer shown.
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

                override fun onEditTextSticker(sticker: StickerCustom) {
                    if (sticker is TextStickerCustom) {
                        // Ignored while the panel is open and for any sticker other than the one
                        // being handled, which keeps the held sticker and the canvas selection in
                        // step.
                        if (mBinding.layoutAddText.isVisible()) return
                        if (sticker != mBinding.textStickerView.handlingSticker) {
                            return
                        }
                        currentTextSticker = sticker
                        addTextProperties = sticker.addTextProperties
                        // Goes through the toolbar's change-text button, so this path behaves
                        // exactly like tapping that button.
                        mBinding.layoutParentTool.llChangeText.performClick()
                    }
                }
            })
        }
    }
}
