package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isGone
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setBackgroundTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FontSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.ui.component.text.TextEditorDialogFragment
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import com.minebex.collagemaker.aiphoto.utils.ColorType
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.StickerCustom
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollageScreenActivity : Hilt_CollageScreenActivity<ActivityCollageBinding>(), StickerView.OnStickerOperationListener, UndoRedoStateListener {
    //layout puzzle
    private lateinit var currentRatio: Ratio
    private var textEditorDialogFragment: TextEditorDialogFragment? = null
    private var addTextProperties: AddTextProperties? = null
    private var fontAdapter: FontSelectAdapter? = null
    private var textEditor: TextEditorDialogFragment.TextEditor? = null
    private var colorPicker: AlertDialog? = null
    private var widthScreen = 0
    private var heightScreen = 0
    private lateinit var currentColorTool: ColorType
    private var currentTextSticker: StickerCustom? = null
    private var textColorIndex = 0
    private var labelColorIndex = 0
    private var borderColorIndex = 0
    /**
     * Both stay 0 until set, and setupRatio then sizes the puzzle view to 0.
     */
    private var maxWidth = 0
    private var maxHeight = 0

    /**
     * Every tab is reset before the chosen one is highlighted, so exactly one looks selected.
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
    private fun setStateTextTool() {
        // A local copy lets the mutable property be smart-cast. Nothing changes when no text
        // sticker is selected.
        val currentTextSticker = currentTextSticker
        if (currentTextSticker != null) {
            if (currentTextSticker is TextStickerCustom) {
                val addTextProperties =
                    (currentTextSticker as TextStickerCustom).addTextProperties
                if (fontAdapter != null) fontAdapter!!.setCurrentPosition(addTextProperties.indexColor)
                // These indices let the color tabs reopen on the sticker's current text, label and
                // border choices.
                textColorIndex = addTextProperties.indexColor
                labelColorIndex = addTextProperties.indexLabel
                borderColorIndex = addTextProperties.indexBorderColor
            }
        }
    }
    /**
     * Exactly one background tab is highlighted and only rvVisible stays shown. rvVisible must not
     * be one of the views hidden afterwards unless it is meant to reappear.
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
     * Hides all four tool panels, then shows the requested one.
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
        var ratioWidth = maxWidth
        // Multiplying before dividing keeps integer precision. For a 4:5 ratio with maxWidth 1080
        // this gives 1080 * 5 / 4 = 1350. Division truncates, and currentRatio must be initialized
        // with a non-zero width and height.
        var ratioHeight = ratioWidth * currentRatio.height / currentRatio.width
        // If the height would overflow, the height is pinned instead and the width derived from
        // it. With maxHeight 1200 this gives 1200 * 4 / 5 = 960, so both sides stay within bounds.
        if (ratioHeight > maxHeight) {
            ratioHeight = maxHeight
            ratioWidth = ratioHeight * currentRatio.width / currentRatio.height
        }
        // The cast requires puzzleView to be a direct child of a ConstraintLayout.
        val params = mBinding.puzzleView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ratioWidth
        params.height = ratioHeight
        // Reassigning layoutParams makes the view request a new layout with the computed size.
        mBinding.puzzleView.layoutParams = params
        // clone copies the current layout params, including width and height, so the size must be
        // set first. Otherwise applyTo would write the old size back.
        val set = ConstraintSet()
        set.clone(mBinding.ctlParentCollage)
        // Pinning all four sides to the parent with zero margin centers the sized view in
        // ctlParentCollage.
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
        // The frame is added only after the new size and constraints are applied.
        addFrame()
    }
    private fun showChooseImageBar() {
        // Runs only while the bar is hidden, so repeated calls do not replay the animation.
        if (mBinding.barAddImage.isGone()) {
            visibleAnimation(mBinding.barAddImage.root, this)
            goneView(mBinding.barStickers.root)
            goneView(mBinding.layoutParentTool)
            goneView(mBinding.ctlToolBar)
        }
    }
    fun showColorPicker(type: ColorType) {
        // The type is recorded before showing so the picked color goes to that tool. If the dialog
        // does not exist, only the type is recorded.
        currentColorTool = type
        if (colorPicker != null) colorPicker!!.show()
    }
    private fun showDialogEditText(textSticker: TextStickerCustom) {
        // The sticker is hidden, deselected and the view locked so it cannot be moved or edited
        // while the dialog is open.
        textSticker.setShow(false)
        mBinding.textStickerView.handlingSticker = null
        mBinding.textStickerView.isLocked = true
        // The listener is attached after show returns. Results are delivered only if a fragment
        // was created.
        textEditorDialogFragment = TextEditorDialogFragment.show(this, textSticker.addTextProperties)
        textEditor = object : TextEditorDialogFragment.TextEditor {
            override fun onDone(inputText: AddTextProperties?) {
                addTextProperties = inputText
                mBinding.textStickerView.isLocked = false
                // The edited sticker is swapped for a new one built from the returned properties.
                mBinding.textStickerView.replace(
                    TextStickerCustom(
                        this@CollageScreenActivity,
                        inputText,
                        widthScreen,
                        heightScreen
                    )
                )
            }

            override fun onBackButton() {
                // Cancelling unlocks the view and restores the sticker hidden before editing.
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
}
