/*
 * Routes the edit screen's click and item-selection callbacks to EditImageActivity state and
 * views. Each handler instance holds one fixed actionId, so the class can be passed wherever a
 * (Any?) -> Unit is expected. Selection ids cast the argument to their model type. Most close
 * actions run the same steps: hide their bar with an animation, show the parent tool layout and
 * the toolbar, and reset currentTool to EditTool.NONE. The sticker and brush close paths compare
 * live view state with the memento view model to choose between restoring and saving a snapshot.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ActivityEditImageBinding
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleAnimation
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity
import com.minebex.collagemaker.aiphoto.utils.EditTool
import com.minebex.collagemaker.aiphoto.widget.memento.state.BrushState

/** Click and selection callbacks of [EditImageActivity], dispatched by [actionId]. */
class EditImageActionHandler(val activity: EditImageActivity, val actionId: Int) : (Any?) -> Unit {

    /**
     * Read from the activity on every access; the cast throws ClassCastException if mBinding holds
     * another binding type.
     */
    private val binding: ActivityEditImageBinding
        get() = activity.mBinding as ActivityEditImageBinding

    /**
     * Most ids ignore p. Ids 0, 23, 24 and 27 cast it, so a wrong argument type throws. Any id
     * outside 0 to 28 falls into the else branch, which closes the ratio bar.
     */
    override fun invoke(p: Any?) {
        when (actionId) {
            // p must be a PhotoModel; only its path is used, to add the picture as a sticker.
            0 -> activity.addImageAsSticker((p as PhotoModel).path)
            // Cancel: if the container's stickers no longer equal the memento's list, the memento
            // is restored before closing. Both branches then close the bar the same way, and
            // sticker handling is disabled afterwards.
            1 -> { if (binding.stickerContainer.stickers != activity.mementoViewModel.stickerState.stickers) { activity.restoreMementoSticker(); binding.barAddImage.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE } else { binding.barAddImage.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }; binding.stickerContainer.disableHandlingSticker() }
            // Confirm: the snapshot is saved before the bar closes, so a later cancel compares
            // against these stickers.
            2 -> { activity.saveMementoSticker(); binding.barAddImage.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE; binding.stickerContainer.disableHandlingSticker() }
            // Clears the current and handled text sticker before removing text stickers that have
            // no text.
            3 -> { activity.currentTextSticker=null; binding.textStickerView.setHandlingSticker(null); binding.textStickerView.removeAllEmptyTextSticker(); binding.layoutAddText.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
            // Same steps as id 3.
            4 -> { activity.currentTextSticker=null; binding.textStickerView.setHandlingSticker(null); binding.textStickerView.removeAllEmptyTextSticker(); binding.layoutAddText.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
            5 -> activity.setTabBgSelected(binding.layoutBg.tvGradient, binding.layoutBg.rvGradient)
            6 -> activity.setTabBgSelected(binding.layoutBg.tvCustom, binding.layoutBg.rvCustom)
            7 -> { activity.resetBackground(); binding.layoutBg.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
            8 -> { binding.layoutBg.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
            9 -> activity.setTabBgSelected(binding.layoutBg.tvColor, binding.layoutBg.rvColor)
            10 -> activity.setTabBgSelected(binding.layoutBg.tvBlur, binding.layoutBg.llBlur)
            // Picks blur: highlights the blur thumbnail, clears the add-photo border and drops any
            // picked background bitmap.
            11 -> { binding.layoutBg.ivBlur.setBorderColor(ContextCompat.getColor(activity, R.color.color_main)); binding.layoutBg.ivAddPhoto.setBorderColor(Color.TRANSPARENT); activity.bitmapBlurBackground = null }
            // Highlights add-photo before the picker opens; the picked image is handled by the
            // launchPickImage callback.
            12 -> { val i = Intent(activity, PhotoActivity::class.java).apply { putExtra("EXTRA_IS_ADD_BACKGROUND", true) }; binding.layoutBg.ivAddPhoto.setBorderColor(ContextCompat.getColor(activity, R.color.color_main)); binding.layoutBg.ivBlur.setBorderColor(Color.TRANSPARENT); activity.launchPickImage.launch(i) }
            // Brush size maps seek bar progress onto 0 to 83, e.g. progress 50 gives 50 / 100 * 83
            // = 41.5. The colour is applied only when the adapter exists.
            13 -> { activity.drawingViewModel.chooseDrawMode(1); binding.drawView.setBrushSize(binding.barDrawing.sbBrushSize.progress / 100f * 83f); binding.barDrawing.drawColorAdapter?.let { binding.drawView.setBrushColor(Color.parseColor(it.selectedColor)) } }
            14 -> activity.drawingViewModel.chooseDrawMode(2)
            // Cancel drawing: restores the memento when the view's bitmap differs from it and
            // pushes that bitmap back into the view. restoreBrush then runs again whether or not
            // they differed.
            15 -> { if (activity.mementoViewModel.brushState.drawBitmap != binding.drawView.getDrawViewBitmap()) { activity.mementoViewModel.restoreBrush(); binding.drawView.setMementoBitmap(activity.mementoViewModel.brushState.drawBitmap) }; activity.mementoViewModel.restoreBrush(); binding.barDrawing.root.goneAnimation(activity); activity.disableDrawingView(); binding.layoutParentTool.root.visibleAnimation(activity); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
            16 -> binding.drawView.undo()
            17 -> binding.drawView.redo()
            // Commit: wraps the current bitmap in a new BrushState and saves it, then hands it to
            // the view so the next cancel compares against it.
            18 -> { activity.mementoViewModel.brushState=BrushState(binding.drawView.getDrawViewBitmap()); activity.mementoViewModel.saveBrushSnapshot(); binding.drawView.setMementoBitmap(activity.mementoViewModel.brushState.drawBitmap); binding.barDrawing.root.goneAnimation(activity); activity.disableDrawingView(); binding.layoutParentTool.root.visibleAnimation(activity); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
            19 -> activity.filterViewModel.chooseTab(FilterMode.ADJUST)
            20 -> activity.filterViewModel.chooseTab(FilterMode.FILTER)
            21 -> activity.filterViewModel.reset()
            22 -> { binding.barFilterAndAdjust.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
            23 -> activity.filterViewModel.selectAdjustmentMode(p as AdjustConfig)
            24 -> activity.filterViewModel.selectFilter(p as FilterModel)
            // Retry: hides the error, shows loading, then refetches frames.
            25 -> { binding.layoutFrame.layoutError.goneView(); binding.layoutFrame.pbLoading.visibleView(); activity.viewModel.fetchFrames() }
            26 -> { binding.layoutFrame.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
            // Null or empty URLs are ignored. If the image is not yet original, doOriginal runs
            // once and the flag is set before Glide loads the frame into ivFrame.
            27 -> { val url = p as String?; if (!url.isNullOrEmpty()) { if (!activity.isOriginalImage) { activity.doOriginal(); activity.isOriginalImage=true }; binding.ivFrame.visibleView(); Glide.with(activity).load(url).into(binding.ivFrame) } }
            // -1 marks no frame selected before addFrame runs.
            28 -> { activity.frameAdapter?.resetFrame(); activity.currentFrameIndex=-1; activity.addFrame() }
            else -> { if (!activity.isOriginalImage) activity.doFit() else { activity.currentRatio=activity.preRatio; activity.setupRatio() }; binding.layoutRatio.root.goneAnimation(activity); binding.layoutParentTool.visibleView(); binding.ctlToolBar.visibleView(); activity.currentTool= EditTool.NONE }
        }
    }
}
