/*
 * Turns the collage screen's callbacks into actions on CollageScreenActivity, choosing the action
 * from an integer code fixed when the listener is built. invoke(Any?) is the entry point: codes 1
 * to 5 and 7 to 27 cast the value to a View and pass it to the View overload, which ignores the
 * view and branches on the same code; the other codes cast it to a PhotoModel, a Number, an
 * AdjustConfig or a FilterModel. Most branches work directly on the activity's state: its binding
 * views, currentTool, the memento and drawing view models, and the flags for background, padding
 * and filters. Many branches close a panel, show layoutParentTool and ctlToolBar again and set
 * currentTool back to NONE, so the main toolbar is the next thing the user sees.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBinding
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setBackgroundTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.utils.CollageTool
import com.minebex.collagemaker.aiphoto.widget.memento.state.BrushState

/**
 * Handles one of the collage screen's callbacks, chosen by [action]: view clicks are
 * forwarded to [invoke] with a [View], other actions take a photo, a position, an
 * adjustment or a filter.
 */
class CollageToolClickListener(
    private val activity: CollageScreenActivity,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * Every branch casts value without checking it, so a null or a value of the wrong type for the
     * code throws. Kotlin resolves invoke(value as View) to the more specific View overload, so
     * this does not recurse into itself.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                (value as PhotoModel).apply {
                    // Action 0 adds the picked photo's path to the collage as a sticker.
                    activity.addImageAsSticker(path)
                }
            }

            // Codes 1 to 5 reach the View overload through this line, and codes 7 to 27 through
            // the range below; 6 is handled here because its value is a position.
            1, 2, 3, 4, 5 -> invoke(value as View)

            // Action 6 picks one collage piece as a blurred background and swaps the image list
            // for the blur controls. Action 10 swaps them back.
            6 -> {
                activity.apply {
                    // Taking a Number lets both Int and Long positions through. For example, 2L
                    // becomes piece index 2.
                    val position = (value as Number).toInt()
                    goneView((mBinding as ActivityCollageBinding).layoutBg.rvImage)
                    visibleView((mBinding as ActivityCollageBinding).layoutBg.llBlurTool)
                    // positionBlur has to be stored before the next lines, because they read it to
                    // index pieces.
                    positionBlur = position
                    (mBinding as ActivityCollageBinding).ivBackground.setBackgroundColor(Color.TRANSPARENT)
                    (mBinding as ActivityCollageBinding).ivBackground.setImageBitmap(pieces[positionBlur])
                    (mBinding as ActivityCollageBinding).ivBackground.setBlur(currentValueBlur)
                    // Clearing the earlier blur bitmap and the adapter's selection marks the newly
                    // chosen piece as the only current background, of type BLUR.
                    bitmapBlurBackground = null
                    resetIndexTypeBackground(imageSelectAdapter)
                    currentBgType = BackgroundType.BLUR
                }
            }

            in 7..27 -> invoke(value as View)

            // Action 28 passes the chosen adjustment to the view model.
            28 -> {
                activity.apply {
                    viewModel.selectAdjustmentMode(value as AdjustConfig)
                }
            }

            else -> {
                // Every code that no other branch matches, meaning 29 and above or a negative
                // code, is treated as a filter pick.
                activity.apply {
                    // The flag is set before selectFilter runs, so it is already true while the
                    // selection is handled.
                    isSelectFilter = true
                    viewModel.selectFilter(value as FilterModel)
                }
            }
        }
    }

    /**
     * Handles the View-based actions. The view itself is never read, so only the code fixed at
     * construction decides what runs.
     */
    fun invoke(value: View) {
        when (action) {
            // Action 1 leaves the add-image bar. If the stickers on screen no longer match the
            // saved memento, the snapshot is restored, which drops any sticker changes made since
            // it was saved. Both branches then close the bar in the same way.
            1 -> {
                activity.apply {
                    if ((mBinding as ActivityCollageBinding).stickerContainer.getStickers() != mementoViewModel.stickerState.stickers) {
                        restoreMementoSticker()
                        goneAnimation((mBinding as ActivityCollageBinding).barAddImage.root, this)
                        visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                        visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                        currentTool = CollageTool.NONE
                    } else {
                        goneAnimation((mBinding as ActivityCollageBinding).barAddImage.root, this)
                        visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                        visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                        currentTool = CollageTool.NONE
                    }
                    (mBinding as ActivityCollageBinding).stickerContainer.disableHandlingSticker()
                }
            }

            // Action 2 is the confirming counterpart of action 1: the current stickers are saved
            // as the new memento before the bar closes.
            2 -> {
                activity.apply {
                    saveMementoSticker()
                    goneAnimation((mBinding as ActivityCollageBinding).barAddImage.root, this)
                    visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                    (mBinding as ActivityCollageBinding).stickerContainer.disableHandlingSticker()
                }
            }

            // Action 3 opens the blur tab of the background panel.
            3 -> {
                activity.apply {
                    setTabBgSelected(
                        (mBinding as ActivityCollageBinding).layoutBg.tvBlur,
                        (mBinding as ActivityCollageBinding).layoutBg.llBlur
                    )
                    // The pieces are sent to the adapter only while it is empty, so opening the
                    // tab again does not submit them a second time. A null adapter compares as
                    // unequal to 0 and is skipped.
                    if (imageSelectAdapter?.itemCount == 0) {
                        imageSelectAdapter?.submitData(pieces)
                    }
                }
            }

            // Actions 4, 5 and 9 each select a background tab (gradient, custom or color) together
            // with its list.
            4 -> {
                activity.apply {
                    setTabBgSelected(
                        (mBinding as ActivityCollageBinding).layoutBg.tvGradient,
                        (mBinding as ActivityCollageBinding).layoutBg.rvGradient
                    )
                }
            }

            5 -> {
                activity.apply {
                    setTabBgSelected(
                        (mBinding as ActivityCollageBinding).layoutBg.tvCustom,
                        (mBinding as ActivityCollageBinding).layoutBg.rvCustom
                    )
                }
            }

            // Action 7 closes the background panel and keeps the background that was chosen.
            // Action 8 does the same and also calls resetBackground.
            7 -> {
                activity.apply {
                    goneAnimation((mBinding as ActivityCollageBinding).layoutBg.root, this)
                    visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                }
            }

            8 -> {
                activity.apply {
                    goneAnimation((mBinding as ActivityCollageBinding).layoutBg.root, this)
                    visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                    resetBackground()
                }
            }

            9 -> {
                activity.apply {
                    setTabBgSelected(
                        (mBinding as ActivityCollageBinding).layoutBg.tvColor,
                        (mBinding as ActivityCollageBinding).layoutBg.rvColor
                    )
                }
            }

            10 -> {
                activity.apply {
                    visibleView((mBinding as ActivityCollageBinding).layoutBg.rvImage)
                    goneView((mBinding as ActivityCollageBinding).layoutBg.llBlurTool)
                }
            }

            // Action 11 opens the gallery screen with a flag that marks the pick as a background
            // image. The result comes back through launchPickImage.
            11 -> {
                activity.apply {
                    val intent = Intent(this, PhotoActivity::class.java).apply {
                        putExtra("EXTRA_IS_ADD_BACKGROUND", true)
                    }
                    launchPickImage.launch(intent)
                }
            }

            // Action 12 highlights the option that applies to all pieces, greys out the corner
            // option and points the shared border seek bar at padding. Action 13 does the reverse
            // for the corner radius.
            12 -> {
                activity.apply {
                    setBackgroundTint(
                        (mBinding as ActivityCollageBinding).layoutLayout.layoutAll,
                        this,
                        R.color.purple_1
                    )
                    setTint(
                        (mBinding as ActivityCollageBinding).layoutLayout.ivAll,
                        this,
                        R.color.color_main
                    )
                    (mBinding as ActivityCollageBinding).layoutLayout.tvAll.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_main
                        )
                    )
                    setBackgroundTint(
                        (mBinding as ActivityCollageBinding).layoutLayout.layoutCorner,
                        this,
                        R.color.transparent
                    )
                    setTint(
                        (mBinding as ActivityCollageBinding).layoutLayout.ivCorner,
                        this,
                        R.color.color_unselect
                    )
                    (mBinding as ActivityCollageBinding).layoutLayout.tvCorner.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_unselect
                        )
                    )
                    // isPaddingEdit tells action 14 which of the two values the seek bar is
                    // editing.
                    isPaddingEdit = true
                    (mBinding as ActivityCollageBinding).layoutLayout.sbBorder.progress =
                        paddingValue.toInt()
                }
            }

            13 -> {
                activity.apply {
                    setBackgroundTint(
                        (mBinding as ActivityCollageBinding).layoutLayout.layoutAll,
                        this,
                        R.color.transparent
                    )
                    setTint(
                        (mBinding as ActivityCollageBinding).layoutLayout.ivAll,
                        this,
                        R.color.color_unselect
                    )
                    (mBinding as ActivityCollageBinding).layoutLayout.tvAll.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_unselect
                        )
                    )
                    setBackgroundTint(
                        (mBinding as ActivityCollageBinding).layoutLayout.layoutCorner,
                        this,
                        R.color.purple_1
                    )
                    setTint(
                        (mBinding as ActivityCollageBinding).layoutLayout.ivCorner,
                        this,
                        R.color.color_main
                    )
                    (mBinding as ActivityCollageBinding).layoutLayout.tvCorner.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_main
                        )
                    )
                    isPaddingEdit = false
                    (mBinding as ActivityCollageBinding).layoutLayout.sbBorder.progress =
                        pieceRadian.toInt()
                }
            }

            // Action 14 resets whichever value the seek bar is editing: padding goes to 0, and the
            // corner radius goes to 1 and is also applied to puzzleView.
            14 -> {
                activity.apply {
                    if (isPaddingEdit) {
                        paddingValue = 0f
                        (mBinding as ActivityCollageBinding).layoutLayout.sbBorder.progress =
                            paddingValue.toInt()
                    } else {
                        pieceRadian = 1f
                        (mBinding as ActivityCollageBinding).puzzleView.setPieceRadian(pieceRadian)
                        (mBinding as ActivityCollageBinding).layoutLayout.sbBorder.progress =
                            pieceRadian.toInt()
                    }
                }
            }

            // Action 15 calls resetLayout and then closes the layout panel.
            15 -> {
                activity.apply {
                    resetLayout()
                    goneAnimation((mBinding as ActivityCollageBinding).layoutLayout.root, this)
                    visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                }
            }

            16 -> {
                activity.apply {
                    // Action 16 enters draw mode 1 and applies the current brush settings to the
                    // view. For example, seek bar progress 50 gives a size of 50 / 100 × 83 =
                    // 41.5, and 100 gives 83. The colour is set only when the colour adapter
                    // exists, and Color.parseColor throws on a colour string it cannot parse.
                    drawingViewModel.chooseDrawMode(1)
                    // Seek bar percentage scaled to the brush size range
                    (mBinding as ActivityCollageBinding).drawView.setBrushSize(
                        (mBinding as ActivityCollageBinding).barDrawing.sbBrushSize.progress / 100f * 83
                    )
                    (mBinding as ActivityCollageBinding).barDrawing.drawColorAdapter?.let {
                        (mBinding as ActivityCollageBinding).drawView.setBrushColor(
                            Color.parseColor(it.selectedColor)
                        )
                    }
                }
            }

            // Action 17 switches the drawing view model to draw mode 2.
            17 -> {
                activity.apply {
                    drawingViewModel.chooseDrawMode(2)
                }
            }

            // Action 18 leaves drawing and drops any strokes since the last snapshot. If the
            // view's bitmap differs from the memento, the memento is restored and pushed back into
            // drawView.
            18 -> {
                activity.apply {
                    if (mementoViewModel.brushState.drawBitmap != (mBinding as ActivityCollageBinding).drawView.getDrawViewBitmap()
                    ) {
                        mementoViewModel.restoreBrush()
                        (mBinding as ActivityCollageBinding).drawView.setMementoBitmap(
                            mementoViewModel.brushState.drawBitmap
                        )
                    }
                    mementoViewModel.restoreBrush()
                    // Unlike most branches, this one shows the main tool layout with an animation,
                    // and disableDrawingView turns the drawing view off before the panel returns.
                    goneAnimation((mBinding as ActivityCollageBinding).barDrawing.root, this)
                    disableDrawingView()
                    visibleAnimation((mBinding as ActivityCollageBinding).layoutParentTool.root, this)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                }
            }

            // Actions 19 and 20 step the drawing view back or forward through its history.
            19 -> {
                activity.apply {
                    (mBinding as ActivityCollageBinding).drawView.undo()
                }
            }

            20 -> {
                activity.apply {
                    (mBinding as ActivityCollageBinding).drawView.redo()
                }
            }

            // Action 21 confirms the drawing: the current bitmap becomes the new brush memento, is
            // saved, and is set on drawView as its memento before the drawing bar closes.
            21 -> {
                activity.apply {
                    mementoViewModel.brushState =
                        BrushState((mBinding as ActivityCollageBinding).drawView.getDrawViewBitmap())
                    mementoViewModel.saveBrushSnapshot()
                    (mBinding as ActivityCollageBinding).drawView.setMementoBitmap(
                        mementoViewModel.brushState.drawBitmap
                    )
                    goneAnimation((mBinding as ActivityCollageBinding).barDrawing.root, this)
                    disableDrawingView()
                    visibleAnimation((mBinding as ActivityCollageBinding).layoutParentTool.root, this)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                }
            }

            // Actions 22 and 23 run the same steps. They close the image edit panel, release the
            // pieces being handled, turn off swap-by-click and clear the view model's draft bitmap
            // and its map-update flag.
            22 -> {
                activity.apply {
                    goneAnimation((mBinding as ActivityCollageBinding).layoutEditImage.root, this)
                    visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                    (mBinding as ActivityCollageBinding).puzzleView.clearHandlingPieces()
                    (mBinding as ActivityCollageBinding).puzzleView.setSwapByClick(false)
                    viewModel.updateShouldUpdateMap(false)
                    viewModel.draftingBitmap(null)
                }
            }

            23 -> {
                activity.apply {
                    goneAnimation((mBinding as ActivityCollageBinding).layoutEditImage.root, this)
                    visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                    (mBinding as ActivityCollageBinding).puzzleView.clearHandlingPieces()
                    (mBinding as ActivityCollageBinding).puzzleView.setSwapByClick(false)
                    viewModel.updateShouldUpdateMap(false)
                    viewModel.draftingBitmap(null)
                }
            }

            // Actions 24 and 25 switch the filter panel between its adjust and filter tabs.
            24 -> {
                activity.apply {
                    viewModel.chooseTab(FilterMode.ADJUST)
                }
            }

            25 -> {
                activity.apply {
                    viewModel.chooseTab(FilterMode.FILTER)
                }
            }

            // Action 26 asks the view model to reset its filter and adjust state.
            26 -> {
                activity.apply {
                    viewModel.reset()
                }
            }

            else -> {
                // Called through invoke(Any?), only code 27 reaches this branch. It closes the
                // filter and adjust bar and returns to the main toolbar.
                activity.apply {
                    goneAnimation((mBinding as ActivityCollageBinding).barFilterAndAdjust.root, this)
                    visibleView((mBinding as ActivityCollageBinding).layoutParentTool.root)
                    visibleView((mBinding as ActivityCollageBinding).ctlToolBar)
                    currentTool = CollageTool.NONE
                }
            }
        }
    }
}
