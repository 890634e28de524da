/*
 * Dispatches the edit screen's callbacks by a fixed integer id. Each branch changes
 * EditImageActivity's bindings, view models and shared fields such as currentTool, currentRatio
 * and isOriginalImage. Ids 13 to 19 and the else branch open a tool panel, hiding layoutParentTool
 * and ctlToolBar; ids 1, 4 and 5 close panels, bring those views back and reset currentTool to
 * NONE. Other ids cast the payload p1 to the type their branch expects, so a mismatched argument
 * throws ClassCastException. Saving takes two ids: 10 shows the loading layout and starts
 * viewModel.saveFile, and 9 hides it again.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadFutureBitmap
import com.minebex.collagemaker.aiphoto.ui.component.dialog.DialogConfirmSave
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.minebex.collagemaker.aiphoto.utils.EditTool

import kotlin.random.Random

// Runs the edit screen action selected by actionId.
class EditImageActionHandler2(val activity: EditImageActivity, val actionId: Int) : (Any?) -> Unit {
    /**
     * The type p1 must have depends on actionId; branches that never read p1 accept any value,
     * including null.
     */
    override fun invoke(p1: Any?) {
        when (actionId) {
            // Applies a chosen Ratio: after setupRatio, the frame, text sticker, sticker container
            // and drawing views are each linked to ivBackground through connectViewToView, and the
            // Fit button is relabelled to show the original option.
            0 -> {
                activity.currentRatio = p1 as Ratio
                activity.setupRatio()
                activity.mBinding.ivBackground.visibleView()
                activity.mBinding.layoutParentTool.ivFit.setImageResource(R.drawable.ic_original)
                activity.mBinding.layoutParentTool.txtFit.text = activity.getString(R.string.original)
                activity.connectViewToView(activity.mBinding.ivFrame, activity.mBinding.ivBackground)
                activity.connectViewToView(activity.mBinding.textStickerView, activity.mBinding.ivBackground)
                activity.connectViewToView(activity.mBinding.stickerContainer, activity.mBinding.ivBackground)
                activity.connectViewToView(activity.mBinding.drawView, activity.mBinding.ivBackground)
                activity.mBinding.ivFrame.visibleView()
            }
            // Closes the ratio panel and resets isOriginalImage to true, so the next id 12 toggle
            // calls doFit.
            1 -> {
                activity.mBinding.layoutRatio.root.goneAnimation(activity)
                activity.mBinding.layoutParentTool.visibleView()
                activity.mBinding.ctlToolBar.visibleView()
                activity.currentTool = EditTool.NONE
                activity.isOriginalImage = true
            }
            2 -> {
                activity.viewModel.chooseCategory(p1 as CategorySticker)
            }
            3 -> {
                val sticker = p1 as StickerModel
                // Online stickers load from sticker.path prefixed by BuildConfig.fileHost, offline
                // ones from sticker.path unchanged; the failure callback does nothing.
                activity.loadFutureBitmap(if (sticker.isOnline) BuildConfig.fileHost("https://stickers.example") + sticker.path else sticker.path, { temp ->
                    if (temp != null) {
                        activity.mBinding.stickerContainer.setLocked(false)
                        val drawable = BitmapDrawable(activity.resources, temp)
                        val sticker: Sticker = DrawableSticker(drawable)
                        sticker.id = Random.nextLong(30000)
                        activity.mBinding.stickerContainer.addSticker(sticker)
                    }
                }, { })
            }

            // Confirms stickers: the memento is saved before the bar closes, then sticker handling
            // is turned off.
            4 -> {
                activity.saveMementoSticker()
                activity.mBinding.barStickers.root.goneAnimation(activity)
                activity.mBinding.layoutParentTool.visibleView()
                activity.mBinding.ctlToolBar.visibleView()
                activity.currentTool = EditTool.NONE
                activity.mBinding.stickerContainer.disableHandlingSticker()
            }

            5 -> {
                // Cancels stickers: the container's list is compared with the memento's list by
                // equality, and restoreMementoSticker runs only when they differ; both branches
                // then close the bar and reset currentTool to NONE.
                if (activity.mBinding.stickerContainer.stickers != activity.mementoViewModel.stickerState.stickers) {
                    activity.restoreMementoSticker()
                    activity.mBinding.barStickers.root.goneAnimation(activity)
                    activity.mBinding.layoutParentTool.visibleView()
                    activity.mBinding.ctlToolBar.visibleView()
                    activity.currentTool = EditTool.NONE
                } else {
                    activity.mBinding.barStickers.root.goneAnimation(activity)
                    activity.mBinding.layoutParentTool.visibleView()
                    activity.mBinding.ctlToolBar.visibleView()
                    activity.currentTool = EditTool.NONE
                }
                // Sticker handling is turned off on both paths, as in the confirm path of id 4.
                activity.mBinding.stickerContainer.disableHandlingSticker()

            }
            6 -> {
                activity.filterViewModel.initOriginalBitmap(p1 as Bitmap)
            }
            7 -> {
                // Unchecked cast; a null list is passed straight to submitListFrame.
                activity.submitListFrame(p1 as List<FrameModel>?)
            }
            8 -> {
                activity.saveFrameResponse(p1 as FrameResponse)
            }
            9 -> {
                val pathSave = p1 as String?
                activity.mBinding.layoutLoading.goneView()
                // An empty path only hides loading; a non-empty one shows the export interstitial
                // with SaveNavigationLambda, carrying the path, as its continuation.
                if (pathSave!!.isNotEmpty()) {
                    AdsManager.showInterExport(activity, SaveNavigationLambda(activity, pathSave))
                }
            }
            // Drawing is turned off and loading shown before saving. When isOriginalImage is true
            // the six layers go to saveFile separately; otherwise the whole ctlParentCollage view
            // is saved.
            10 -> {
                activity.disableDrawingView()
                activity.mBinding.layoutLoading.visibleView()
                if (activity.isOriginalImage) {
                    activity.viewModel.saveFile(activity.mBinding.ivBackground, activity.mBinding.ivEditor, activity.mBinding.ivFrame, activity.mBinding.stickerContainer, activity.mBinding.textStickerView, activity.mBinding.drawView)
                } else {
                    activity.viewModel.saveFile(activity.mBinding.ctlParentCollage)
                }
            }
            11 -> {
                // The dialog's two callbacks run EditImageAction with ids 6 and 7 on this same
                // activity.
                DialogConfirmSave(activity, { EditImageAction(activity, 6)() }, { EditImageAction(activity, 7)() }).show()
            }
            // Toggles between fit and original: with isOriginalImage true, doFit runs and the flag
            // becomes false, and the next call runs doOriginal and sets it back to true. The flip
            // comes after the call, so each method sees the old value.
            12 -> {
                if (activity.isOriginalImage) {
                    activity.doFit()
                } else {
                    activity.doOriginal()
                }
                activity.isOriginalImage = !activity.isOriginalImage
            }
            13 -> {
                activity.mBinding.layoutRatio.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                // preRatio keeps the ratio in effect when the panel opens, before any id 0 choice
                // replaces currentRatio.
                activity.preRatio = activity.currentRatio
                activity.currentTool = EditTool.RATIO
            }
            // Ids 14 to 19 and the else branch share one pattern: show one panel with animation
            // and hide the main tool row and toolbar. Most of them also clear the handled sticker,
            // and all but id 19 stop drawing.
            14 -> {
                activity.mBinding.layoutBg.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.clearHandlingSticker()
                activity.disableDrawingView()
                activity.setPreBackground()
                activity.currentTool = EditTool.BG
            }
            15 -> {
                activity.mBinding.barFilterAndAdjust.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.clearHandlingSticker()
                activity.disableDrawingView()
                activity.currentTool = EditTool.FILTER
            }
            16 -> {
                activity.mBinding.barStickers.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.disableDrawingView()
                activity.currentTool = EditTool.STICKER
            }
            17 -> {
                activity.mBinding.layoutFrame.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.clearHandlingSticker()
                activity.disableDrawingView()
                activity.currentTool = EditTool.FRAME
            }
            18 -> {
                activity.mBinding.layoutAddText.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.clearHandlingSticker()
                activity.disableDrawingView()

                activity.currentTool = EditTool.TEXT

                // Simulates a tap on tvText, so the text panel opens with that control's click
                // handling already run.
                activity.mBinding.layoutAddText.tvText.performClick()

            }
            19 -> {
                // Drawing mode 0 is replaced by mode 1 before the bar opens; any other current
                // mode is kept.
                if (activity.drawingViewModel.currentDrawingMode.value == 0) {
                    activity.drawingViewModel.chooseDrawMode(1)
                }
                activity.mBinding.barDrawing.root.visibleAnimation(activity)
                activity.mBinding.drawView.setBrushDrawingMode(true)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.currentTool = EditTool.DRAW
            }

            else -> {
                // Any unmatched id, negatives included, opens the add-image bar; this branch
                // leaves currentTool unchanged.
                activity.mBinding.barAddImage.root.visibleAnimation(activity)
                activity.mBinding.layoutParentTool.goneView()
                activity.mBinding.ctlToolBar.goneView()
                activity.disableDrawingView()

            }
        }
    }
}
