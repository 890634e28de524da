/*
 * Routes many template editor callbacks through one function object whose action code picks the
 * behaviour: closing the text and sticker panels, undoing sticker edits against a saved memento,
 * exporting, opening tools, retrying the template download, adding stickers and handling results.
 * Callers use the (Any?) overload. For click codes it casts the argument to View and delegates to
 * invoke(View), while codes 2, 3, 6 and unlisted codes handle data payloads directly. Both
 * overloads read and change state owned by the activity: its binding, currentTool,
 * currentTextSticker and view models.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.view.View
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.models.TemplateDetail
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.invisibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadFutureBitmap
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.minebex.collagemaker.aiphoto.utils.EditTool

// One handler class for several template screen callbacks; action selects the behaviour.
class TemplateClickHandler(
    val activity: TemplateActivity,
    val action: Int
) : (Any?) -> Unit {

    /**
     * Handles the codes that arrive as view clicks. Branches that close a panel show the bottom
     * bar and toolbar again and reset currentTool to NONE; branches that open one hide both bars.
     */
    fun invoke(view: View) {
        when (action) {
            // Codes 0 and 1 close the add-text panel the same way: the handled sticker and
            // currentTextSticker are cleared first, then empty text stickers are removed from the
            // text layer.
            0 -> {
                activity.currentTextSticker = null
                activity.mBinding.textStickerView.setHandlingSticker(null)
                activity.mBinding.textStickerView.removeAllEmptyTextSticker()
                activity.mBinding.layoutAddText.root.goneAnimation(activity)
                activity.mBinding.ctlBottom.visibleView()
                activity.mBinding.ctlToolBar.visibleView()
                activity.currentTool = EditTool.NONE
            }
            1 -> {
                activity.currentTextSticker = null
                activity.mBinding.textStickerView.setHandlingSticker(null)
                activity.mBinding.textStickerView.removeAllEmptyTextSticker()
                activity.mBinding.layoutAddText.root.goneAnimation(activity)
                activity.mBinding.ctlBottom.visibleView()
                activity.mBinding.ctlToolBar.visibleView()
                activity.currentTool = EditTool.NONE
            }
            // Code 4 confirms sticker edits: the current stickers are saved as the memento before
            // the bar closes, so a later cancel returns to this state.
            4 -> {
                activity.saveMementoSticker()
                activity.mBinding.barStickers.root.goneAnimation(activity)
                activity.mBinding.ctlBottom.visibleView()
                activity.mBinding.ctlToolBar.visibleView()
                activity.currentTool = EditTool.NONE
                activity.mBinding.stickerContainer.disableHandlingSticker()
            }

            5 -> {
                // Code 5 cancels sticker edits. If the container's stickers equal the memento's
                // list, the bar just closes; otherwise the memento is restored first.
                if (activity.mBinding.stickerContainer.getStickers() == activity.mementoViewModel.stickerState.stickers) {
                    activity.mBinding.barStickers.root.goneAnimation(activity)
                    activity.mBinding.ctlBottom.visibleView()
                    activity.mBinding.ctlToolBar.visibleView()
                    activity.currentTool = EditTool.NONE
                } else {
                    activity.restoreMementoSticker()
                    activity.mBinding.barStickers.root.goneAnimation(activity)
                    activity.mBinding.ctlBottom.visibleView()
                    activity.mBinding.ctlToolBar.visibleView()
                    activity.currentTool = EditTool.NONE
                }
                // Runs on both paths, so no sticker stays selected once the bar is hidden.
                activity.mBinding.stickerContainer.disableHandlingSticker()
            }

            7 -> {
                activity.finish()
            }
            8 -> {
                // Code 8 exports: the loading layer shows, the template layout is rendered to a
                // bitmap, and the view model saves it together with the sticker and text layers.
                activity.mBinding.layoutLoading.visibleView()
                val bitmap = activity.mBinding.templateLayout.createImage()
                activity.viewModel.saveFile(bitmap!!, activity.mBinding.stickerContainer, activity.mBinding.textStickerView)
            }
            9 -> {
                // Code 9 opens the sticker bar and makes STICKER the current tool.
                activity.mBinding.barStickers.root.visibleAnimation(activity)
                activity.mBinding.ctlBottom.invisibleView()
                activity.mBinding.ctlToolBar.invisibleView()
                activity.currentTool = EditTool.STICKER
            }

            10 -> {
                // Code 10 opens the add-text panel, clears sticker selection, and clicks the
                // panel's text entry so editing starts at once.
                activity.mBinding.layoutAddText.root.visibleAnimation(activity)
                activity.mBinding.ctlBottom.invisibleView()
                activity.mBinding.ctlToolBar.invisibleView()
                activity.mBinding.stickerContainer.disableHandlingSticker()
                activity.currentTool = EditTool.TEXT
                activity.mBinding.layoutAddText.tvText.performClick()
            }

            11 ->{
                activity.replaceImage()

            }
            12 -> {
                activity.finish()
            }
            else -> {
                // Any other code, including 13 routed from the Any? overload, retries the
                // template: loading shows, error hides, and the template is requested again from
                // the file host joined to its path. With no templateModel, nothing is requested
                // and loading stays visible.
                activity.mBinding.layoutLoading.visibleView()
                activity.mBinding.layoutError.goneView()
                activity.templateModel?.let {
                    activity.viewModel.initDataTemplate(BuildConfig.fileHost("https://templates.example") + it.template, activity, it.name)
                }
            }
        }
    }

    /**
     * Entry point for callbacks. For click codes the payload is cast to View, so any other payload
     * throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (action) {
            0 -> invoke(o as View)
            1 -> invoke(o as View)
            2 -> {
                val sticker = o as CategorySticker
                activity.viewModel.chooseCategory(sticker)
            }
            3 -> {
                val model = o as StickerModel
                // Code 3 adds a picked sticker: online stickers load from the file host joined to
                // their path, local ones from the path itself, and the last callback is empty.
                activity.loadFutureBitmap(
                    if (model.isOnline) BuildConfig.fileHost("https://templates.example") + model.path else model.path,
                    { bitmap -> activity.addSticker(bitmap, model) },
                    {}
                )
            }
            4 -> invoke(o as View)
            5 -> invoke(o as View)
            6 -> {
                // A null detail (the download, unzip or parse failed) swaps the loading layer for
                // the error layer, whose try again reloads and cancel closes the screen.
                val detail = o as TemplateDetail?
                if (detail == null) {
                    activity.mBinding.layoutLoading.goneView()
                    activity.mBinding.layoutError.visibleView()
                } else
                    activity.bindToView(detail)
            }
            7 -> invoke(o as View)
            8 -> invoke(o as View)
            9 -> invoke(o as View)
            10 -> invoke(o as View)
            11 -> invoke(o as View)
            12 -> invoke(o as View)
            13 -> invoke(o as View)
            else -> {
                // Any unlisted code receives a file path and hides loading. Only a non-empty path
                // shows the export interstitial, with OpenSaveScreenAction passed to it; an empty
                // path just ends the loading.
                val filePath = o as String?
                activity.mBinding.layoutLoading.goneView()
                if (filePath!!.length > 0) {
                    AdsManager.showInterExport(activity, OpenSaveScreenAction(activity, filePath))
                }
            }
        }
    }
}
