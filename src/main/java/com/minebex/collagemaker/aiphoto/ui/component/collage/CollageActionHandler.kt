/*
 * Routes collage screen events to actions on the activity, using a fixed integer chosen at
 * construction. The untyped invoke casts its argument by branch: a View for tool buttons, a
 * nullable path String, a Number layout index, a Ratio, a CategorySticker, a StickerModel, a frame
 * list or a FrameResponse. View branches go on to invoke(View), which shows or hides tool panels
 * and sets activity.currentTool, and path branches go on to onPathResult. Every instance reads and
 * writes the activity's binding, view models and fields, so its branch must match the event it is
 * attached to, or the cast throws ClassCastException.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.view.View
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isVisible
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadFutureBitmap
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.dialog.DialogConfirmSave
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.minebex.collagemaker.aiphoto.utils.CollageTool
import com.minebex.collagemaker.aiphoto.widget.PuzzleUtils

/**
 * Shared callback for the collage screen; [branch] selects which action runs.
 */
class CollageActionHandler(
    private val activity: CollageScreenActivity,
    private val branch: Int,
) : Function1<Any?, Unit> {

    /**
     * Casts p1 to the type its branch expects. Any branch without its own case, including values
     * above 22, falls to else and is treated as a View.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> invoke(p1 as View)
            1 -> invoke(p1 as View)
            // Branches 2 and 11 both go to onPathResult, which then splits on the branch again.
            2 -> onPathResult(p1 as String?)
            3 -> invoke(p1 as View)
            4 -> invoke(p1 as View)
            5 -> {
                // The index picks from the layouts for the current photo count. An index outside
                // that list throws IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                activity.currentIndexLayout = index
                activity.puzzleLayout = PuzzleUtils.getPuzzleLayouts(activity.listPaths.size)[index]
                activity.mBinding.puzzleView.puzzleLayout = activity.puzzleLayout
                if (activity.puzzleLayout != null) {
                    // With fewer photos than areas, pieces repeat in a cycle: 2 paths and 3 areas
                    // give pieces 0, 1, 0. This assumes pieces holds at least listPaths.size
                    // entries.
                    if (activity.listPaths.size < activity.puzzleLayout!!.getAreaCount()) {
                        for (i in 0 until activity.puzzleLayout!!.getAreaCount()) {
                            activity.mBinding.puzzleView.addPiece(activity.pieces[i % activity.listPaths.size])
                        }
                    } else {
                        // Otherwise the whole piece list is handed over in one call.
                        activity.mBinding.puzzleView.addPieces(activity.pieces)
                    }
                }
            }
            6 -> {
                // The ratio is stored on the activity first, and setupRatio is then called with no
                // argument.
                activity.currentRatio = p1 as Ratio
                activity.setupRatio()
            }
            7 -> {
                val value = p1 as CategorySticker
                activity.viewModel.chooseCategory(value)
            }
            8 -> {
                val stickerModel = p1 as StickerModel
                // Online stickers load from the file host joined with their path, and only online
                // stickers pass that path to addSticker. onFail is empty, so a failed load adds
                // nothing and shows nothing.
                activity.loadFutureBitmap(
                    imageResources = if (stickerModel.isOnline) BuildConfig.fileHost("https://assets.example") + stickerModel.path else stickerModel.path,
                    onSuccess = {
                        if (stickerModel.isOnline) {
                            activity.addSticker(it, stickerModel.path)
                        } else {
                            activity.addSticker(it)
                        }
                    },
                    onFail = {}
                )
            }
            9 -> invoke(p1 as View)
            10 -> invoke(p1 as View)
            11 -> onPathResult(p1 as String?)
            // The frame list may be null and is passed on as is.
            12 -> activity.submitListFrame(p1 as List<FrameModel>?)
            13 -> activity.saveFrameResponse(p1 as FrameResponse?)
            14 -> invoke(p1 as View)
            15 -> invoke(p1 as View)
            16 -> invoke(p1 as View)
            17 -> invoke(p1 as View)
            18 -> invoke(p1 as View)
            19 -> invoke(p1 as View)
            20 -> invoke(p1 as View)
            21 -> invoke(p1 as View)
            22 -> invoke(p1 as View)
            else -> invoke(p1 as View)
        }
    }

    /**
     * The View argument is not read. The action depends only on branch, and a branch with no case
     * here falls into the save logic under else.
     */
    fun invoke(it: View) {
        when (branch) {
            // Retry after a frame fetch error: hide the error, show the spinner, then fetch again.
            0 -> {
                activity.mBinding.layoutFrame.layoutError.goneView()
                activity.mBinding.layoutFrame.pbLoading.visibleView()
                activity.viewModel.fetchFrames()
            }
            // Closing a tool panel restores the main tool row and toolbar and resets currentTool
            // to NONE. Branch 4 does the same for the layout panel.
            1 -> {
                activity.mBinding.layoutFrame.root.goneAnimation(activity)
                activity.mBinding.layoutParentTool.visibleView()
                activity.mBinding.ctlToolBar.visibleView()
                activity.currentTool = CollageTool.NONE
            }
            // Clears the frame selection and sets currentFrameIndex to -1 before addFrame runs.
            3 -> {
                activity.frameAdapter?.resetFrame()
                activity.currentFrameIndex = -1
                activity.addFrame()
            }
            4 -> {
                activity.mBinding.layoutLayout.root.goneAnimation(activity)
                activity.mBinding.layoutParentTool.visibleView()
                activity.mBinding.ctlToolBar.visibleView()
                activity.currentTool = CollageTool.NONE
            }
            // Confirming stickers saves a memento of the current state before the bar is hidden.
            9 -> {
                activity.saveMementoSticker()
                activity.mBinding.barStickers.root.goneAnimation(activity)
                activity.mBinding.layoutParentTool.visibleView()
                activity.mBinding.ctlToolBar.visibleView()
                activity.currentTool = CollageTool.NONE
                activity.mBinding.stickerContainer.disableHandlingSticker()
            }
            10 -> {
                // Cancelling compares the current sticker list with the memento by equality. If
                // they match, the panel just closes. Otherwise the memento is restored first.
                if (activity.mBinding.stickerContainer.stickers == activity.mementoViewModel.stickerState.stickers) {
                    activity.mBinding.barStickers.root.goneAnimation(activity)
                    activity.mBinding.layoutParentTool.visibleView()
                    activity.mBinding.ctlToolBar.visibleView()
                    activity.currentTool = CollageTool.NONE
                } else {
                    activity.restoreMementoSticker()
                    activity.mBinding.barStickers.root.goneAnimation(activity)
                    activity.mBinding.layoutParentTool.visibleView()
                    activity.mBinding.ctlToolBar.visibleView()
                    activity.currentTool = CollageTool.NONE
                }
                // Sticker handling is disabled on both paths.
                activity.mBinding.stickerContainer.disableHandlingSticker()
            }
            // Shows the save confirmation with two CollageActionLambda callbacks, branches 7 and
            // 8.
            14 -> DialogConfirmSave(
                activity,
                CollageActionLambda(activity, 7)::invoke,
                CollageActionLambda(activity, 8)::invoke
            ).show()
            // Opens the layout panel and clicks its layout tab so that tab starts selected.
            // setPreEditLayout is called before currentTool changes to LAYOUT.
            15 -> {
                activity.mBinding.layoutLayout.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.layoutLayout.layout.performClick()
                activity.mBinding.ctlToolBar.goneView()
                activity.clearHandlingSticker()
                activity.disableDrawingView()
                activity.setPreEditLayout()
                activity.currentTool = CollageTool.LAYOUT
            }
            16 -> {
                activity.mBinding.layoutBg.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.clearHandlingSticker()
                activity.disableDrawingView()
                // Background, filter and frame panels follow the same pattern: show the panel,
                // hide the tool row and toolbar, clear the sticker selection and the drawing view.
                activity.setPreBackground()
                activity.currentTool = CollageTool.BG
            }
            17 -> {
                activity.mBinding.barFilterAndAdjust.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.clearHandlingSticker()
                activity.disableDrawingView()
                activity.currentTool = CollageTool.FILTER
            }
            // Unlike the other panels, the sticker panel keeps the current handling sticker.
            18 -> {
                activity.mBinding.barStickers.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.disableDrawingView()
                activity.currentTool = CollageTool.STICKER
            }
            19 -> {
                activity.mBinding.layoutFrame.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.clearHandlingSticker()
                activity.disableDrawingView()
                activity.currentTool = CollageTool.FRAME
            }
            20 -> {
                activity.mBinding.layoutAddText.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                // Touch on the puzzle view is turned off while the text tool is open. The click on
                // tvText at the end starts text entry at once.
                activity.mBinding.puzzleView.setTouchEnable(false)
                activity.clearHandlingSticker()
                activity.disableDrawingView()
                activity.currentTool = CollageTool.TEXT
                activity.mBinding.layoutAddText.tvText.performClick()
            }
            21 -> {
                // A drawing mode of 0 is replaced with mode 1 before the bar opens. Any other mode
                // is kept.
                if (activity.drawingViewModel.currentDrawingMode.value == 0) {
                    activity.drawingViewModel.chooseDrawMode(1)
                }
                activity.mBinding.barDrawing.root.visibleAnimation(activity)
                activity.mBinding.drawView.setBrushDrawingMode(true)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.currentTool = CollageTool.DRAW
            }
            // The add-image bar opens without changing currentTool.
            22 -> {
                activity.mBinding.barAddImage.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.disableDrawingView()
            }
            else -> {
                // Clears both sticker selections and closes the edit-image panel (its close button
                // is clicked only when it is visible), then shows loading and passes every layer
                // view to saveFile.
                activity.mBinding.textStickerView.setHandlingSticker(null)
                activity.mBinding.stickerContainer.setHandlingSticker(null)
                if (activity.mBinding.layoutEditImage.isVisible()) activity.mBinding.layoutEditImage.ivClose.performClick()
                activity.disableDrawingView()
                activity.mBinding.layoutEditImage.goneView()
                activity.mBinding.layoutLoading.visibleView()
                activity.viewModel.saveFile(
                    background = activity.mBinding.ivBackground,
                    collageView = activity.mBinding.puzzleView,
                    frameView = activity.mBinding.ivFrame,
                    stickerView = activity.mBinding.stickerContainer,
                    textStickerView = activity.mBinding.textStickerView,
                    drawView = activity.mBinding.drawView
                )
            }
        }
    }

    /**
     * Handles a path result. For branch 2 the path is a frame image; otherwise it is the saved
     * file.
     */
    fun onPathResult(it: String?) {
        when (branch) {
            2 -> {
                // A null or empty frame path is ignored, and ivFrame stays as it was.
                if (it.isNullOrEmpty()) return
                activity.mBinding.ivFrame.visibleView()
                Glide.with(activity)
                    .load(it)
                    .into(activity.mBinding.ivFrame)
            }
            else -> {
                // Hides the loading view shown by the save branch. The path must not be null here,
                // and an empty path only hides the loading view.
                activity.mBinding.layoutLoading.goneView()
                if (it!!.isNotEmpty()) {
                    // Shows the export interstitial and passes an OpenSaveScreenAction built with
                    // the saved path as the follow-up.
                    AdsManager.showInterExport(activity, OpenSaveScreenAction(activity, it))
                }
            }
        }
    }
}
