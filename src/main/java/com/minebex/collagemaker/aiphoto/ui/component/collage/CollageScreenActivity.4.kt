package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isGone
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isVisible
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.draw.DrawColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.draw.UndoRedoStateListener
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.utils.ColorType
import com.minebex.collagemaker.aiphoto.widget.PuzzleUtils
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzleLayout
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzlePiece
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollageScreenActivity : BaseActivity<ActivityCollageBinding>(),
    StickerView.OnStickerOperationListener, UndoRedoStateListener {

    var puzzleLayout: PuzzleLayout? = null

    private var colorPicker: AlertDialog? = null

    /**
     * currentIndexImage is set on selection and reset to -1 in onPieceUnSelected.
     */
    var currentIndexImage = -1 // -1 is not selection

    lateinit var currentRatio: Ratio

    val pieces: ArrayList<Bitmap> = arrayListOf()
    var listPaths: MutableList<String> = mutableListOf()

    private var borderColorAdapter: ColorAdapter? = null

    var isPaddingEdit = false

    var paddingValue = 0f

    var pieceRadian = 0f

    var widthBorder = 0f

    private var preRatio: Ratio? = null
    private var currentColorTool: ColorType = ColorType.BORDER

    private var currentIndexTemplate = 0

    lateinit var currentBorderColor: String
    lateinit var currentBgColor: String
    lateinit var currentBgType: BackgroundType

    /**
     * One dialog serves brush, border and background. Callers set currentColorTool before show(),
     * and that value decides which one the chosen colour goes to.
     */
    private fun initColorPicker() {
        colorPicker = ColorPickerDialogBuilder
            .with(this)
            .setTitle(getString(R.string.choose_color))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setPositiveButton(
                getString(R.string.ok)
            ) { dialog, selectedColor, _ ->
                when (currentColorTool) {
                    ColorType.BRUSH -> {
                        mBinding.drawView.setBrushColor(selectedColor)
                        with(mBinding.barDrawing.drawColorAdapter) {
                            // Masking with 0xFFFFFF drops the alpha byte so the hex always has six
                            // digits, e.g. 0xFF1E88E5 gives "#1E88E5".
                            val selectedHex = String.format("#%06X", 0xFFFFFF and selectedColor)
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
                        mBinding.ivBackground.setBackgroundColor(selectedColor)
                        // The image is cleared so the solid colour is not hidden behind a previous
                        // background image.
                        mBinding.ivBackground.setImageResource(0)
                        currentBgType = BackgroundType.COLOR
                    }

                    else -> {}
                }
                dialog.dismiss()
            }
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, _ -> dialog.dismiss() }.build()
    }

    private fun initBorder() {
        mBinding.layoutLayout.layoutAll.click {
            // sbBorder is shared by padding and corner radius. The flag must be set before
            // progress so the listener sends the new value to the right field.
            isPaddingEdit = true
            mBinding.layoutLayout.sbBorder.progress = paddingValue.toInt()
        }
        mBinding.layoutLayout.layoutCorner.click {
            // Switches the shared slider to corner radius and shows the stored radius.
            isPaddingEdit = false
            mBinding.layoutLayout.sbBorder.progress = pieceRadian.toInt()
        }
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
                        mBinding.layoutLayout.sbBorder.progress = (widthBorder / 2f).toInt()
                    }
                } else {
                    pieceRadian = progress.toFloat()
                    mBinding.puzzleView.setPieceRadian(pieceRadian)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mBinding.layoutLayout.btnRefresh.click {
            // In padding mode, 0 is raised again to half of widthBorder by the listener. In corner
            // mode it clears the radius.
            mBinding.layoutLayout.sbBorder.progress = 0
        }

        mBinding.layoutLayout.btnCancel.click {
            this@CollageScreenActivity.onBackPressed()
        }
    }

    private fun initBorderColor() {
        borderColorAdapter = ColorAdapter(
            listener = { colorCode, _ ->
                mBinding.puzzleView.setBorderLineColor(Color.parseColor(colorCode))
                currentBorderColor = colorCode
            },
            disableColor = {
                mBinding.puzzleView.disableBorderColor()
                currentBorderColor = "#000000"
            },
            openMoreColor = {
                currentColorTool = ColorType.BORDER
                colorPicker?.show()
            })

        with(mBinding.layoutLayout.rvColor) {
            adapter = borderColorAdapter
        }

        borderColorAdapter?.submitData(ResourceData.getListColor(2))


        mBinding.layoutLayout.tvValueBorderSize.text = "${widthBorder.toInt()}"
        mBinding.layoutLayout.sbBorderSize.progress = widthBorder.toInt()

        mBinding.layoutLayout.sbBorderSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.layoutLayout.tvValueBorderSize.text = "$progress"
                widthBorder = progress.toFloat()
                mBinding.puzzleView.setWidthBorder(widthBorder)
                // The border size changes too, so the same padding rule is applied from this side.
                // For example, with paddingValue 3, raising widthBorder to 10 lifts paddingValue
                // to 5. sbBorder is not moved here.
                if (paddingValue - widthBorder / 2f < 0) {
                    paddingValue = widthBorder / 2f
                    mBinding.puzzleView.setPiecePadding(paddingValue)

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

    }

    private fun initCollage() {
        currentRatio = ResourceData.getListRatio()[0]
        preRatio = currentRatio
        // A missing extra gives an empty path list instead of null.
        listPaths.addAll(intent.getStringArrayListExtra("EXTRA_LIST_PATH_IMAGE") ?: arrayListOf())
        puzzleLayout = PuzzleUtils.getPuzzleLayouts(listPaths.size)[currentIndexTemplate]
        mBinding.puzzleView.puzzleLayout = puzzleLayout
        mBinding.puzzleView.isTouchEnable = true
        mBinding.puzzleView.setNeedDrawLine(false)
        mBinding.puzzleView.setNeedDrawOuterLine(false)
        mBinding.puzzleView.lineSize = 5
        mBinding.puzzleView.setPieceRadian(pieceRadian)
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
                // Any active sticker handling is stopped so that touches go to the selected piece.
                currentIndexImage = position
                mBinding.stickerContainer.disableHandlingSticker()
                viewModel.updateShouldUpdateMap(false)
                viewModel.draftingBitmap(pieces[position])
                if (mBinding.barStickers.isVisible()) mBinding.barStickers.goneView()
                if (mBinding.barAddImage.isVisible()) mBinding.barAddImage.goneView()
                if (mBinding.layoutParentTool.isVisible()) mBinding.layoutParentTool.goneView()

                // The image edit panel opens only when neither it nor the layout panel is already
                // showing.
                if (mBinding.layoutEditImage.isGone() && mBinding.layoutLayout.isGone()) {
                    mBinding.layoutEditImage.root.visibleAnimation(this@CollageScreenActivity)
                }
            }

            override fun onPieceUnSelected() {
                viewModel.updateShouldUpdateMap(false)
                viewModel.draftingBitmap(null)
                mBinding.stickerContainer.disableHandlingSticker()
                mBinding.drawView.setBrushDrawingMode(false)
                currentIndexImage = -1

                // Closing the edit panel brings back the main tool bar in its place.
                if (mBinding.layoutEditImage.isVisible()) {
                    mBinding.layoutParentTool.visibleView()
                    mBinding.layoutEditImage.root.goneAnimation(this@CollageScreenActivity)
                }
            }
        })

        // Loading is queued on the view so it runs after the view is attached and laid out.
        mBinding.puzzleView.post {
            loadListImage()
        }
    }

    private fun initDrawing() {
        mBinding.drawView.setUndoRedoListener(this)

        with(mBinding.barDrawing) {
            this.drawColorAdapter = DrawColorAdapter(
                {
                    currentColorTool = ColorType.BRUSH
                    colorPicker?.show()
                },
                { colorCode ->
                    mBinding.drawView.setBrushColor(Color.parseColor(colorCode))
                }
            )
            sbBrushSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // The size is applied only when the drag ends, not on every progress step. Mode 1
                // means brush and any other mode means eraser, matching btnBrushMode and
                // btnEraserMode below.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        if (drawingViewModel.currentDrawingMode.value == 1) {
                            drawingViewModel.updateBrushSize(seekBar.progress)
                        } else {
                            drawingViewModel.updateEraserSize(seekBar.progress)
                        }
                    }
                }
            })
            btnBrushMode.click {
                drawingViewModel.updateCurrentDrawingMode(1)
            }
            btnEraserMode.click {
                drawingViewModel.updateCurrentDrawingMode(0)
            }
            btnCancelDraw.click { this@CollageScreenActivity.onBackPressed() }
            btnUndo.click { mBinding.drawView.undo() }
            btnRedo.click { mBinding.drawView.redo() }
            // Applying leaves drawing mode and restores the main tool bar. The strokes stay on
            // drawView.
            btnApplyDraw.click {
                mBinding.drawView.setBrushDrawingMode(false)
                mBinding.barDrawing.goneView()
                mBinding.layoutParentTool.visibleView()
            }
        }
    }
}
