/*
 * Receives (item, index) pairs from the edit screen's pickers and applies them to
 * EditImageActivity, choosing the action by mode. Text changes update addTextProperties and then
 * swap in a new TextStickerCustom built from those properties. Background changes set
 * ivBackground, record the type and index, and pass the adapter that owns the new selection to
 * resetIndexTypeBackground. A frame is applied at once when its folder path resolves; otherwise it
 * joins activity.queueFrame, which an IO coroutine drains by unzipping each queued frame before
 * calling addFrame.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.minebex.collagemaker.aiphoto.models.FontModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.text.ColorTextTool
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// mode: 0 font, 1 text sticker color, 2 background color, 3 gradient background,
// 4 custom background, anything else frame.
class EditImageCallback(
    private val activity: EditImageActivity,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
   /**
    * position is used as a drawable resource id and index as the adapter position. Mode 3 records
    * a gradient and every other mode a custom background.
    */
   private fun setBackgroundIndex(position : Int,index : Int){
        when(mode){
            3->{
                activity.currentPositionGradient = index
                activity.currentBgType = BackgroundType.GRADIENT
                activity.mBinding.ivBackground.setImageResource(position)
                activity.resetIndexTypeBackground(gradientAdapter = activity.gradientAdapter)

            }
            else->{
                activity.currentPositionCustom = index
                activity.mBinding.ivBackground.setImageResource(position)
                activity.resetIndexTypeBackground(bgCustomAdapter = activity.bgCustomAdapter)
                activity.currentBgType = BackgroundType.CUSTOM
            }
        }
    }

   /**
    * Does nothing unless the current sticker is a TextStickerCustom. currentColorTextTool picks
    * text, label or border, and any other tool is ignored. Color.parseColor throws
    * IllegalArgumentException for a string it cannot parse.
    */
   private fun applyColor(currentIndex : Int,colorText : String) {
      if (activity.currentTextSticker is TextStickerCustom)
         when (activity.currentColorTextTool) {
            ColorTextTool.TEXT -> {
               if (activity.currentTextSticker != null) {
                  activity.textColorIndex = currentIndex
                  activity.addTextProperties?.setTextColor(
                     Color.parseColor(colorText),
                     currentIndex
                  )
                  activity.mBinding.textStickerView.replace(
                     TextStickerCustom(activity, activity.addTextProperties, activity.widthScreen, activity.heightScreen)
                  )
               }
            }

            ColorTextTool.LABEL -> {
               if (activity.currentTextSticker != null) {
                  activity.labelColorIndex = currentIndex
                  // Turns the label background on so a picked label color always shows, even if it
                  // was hidden before.
                  activity.addTextProperties?.setShowBackground(true)
                  activity.addTextProperties?.setBackgroundColor(
                     Color.parseColor(colorText),
                     currentIndex
                  )
                  activity.mBinding.textStickerView.replace(
                     TextStickerCustom(activity, activity.addTextProperties, activity.widthScreen, activity.heightScreen)
                  )
               }

            }

            ColorTextTool.BORDER -> {
               if (activity.currentTextSticker != null) {
                  activity.borderColorIndex = currentIndex
                  activity.addTextProperties?.setColorBorder(
                     Color.parseColor(colorText),
                     currentIndex
                  )
                  activity.mBinding.textStickerView.replace(
                     TextStickerCustom(activity, activity.addTextProperties, activity.widthScreen, activity.heightScreen)
                  )
               }
            }

            else -> {

            }
         }
   }
   /**
    * The types of first and second depend on mode, and a mismatch throws ClassCastException. The
    * method always returns Unit.
    */
   override fun invoke(first: Any?, second: Any?): Any? {
      when(mode){
         0->{
            val font = first as FontModel
            val oldIndex = second as Int
            // The is check already excludes null, so only a TextStickerCustom receives the font.
            if (activity.currentTextSticker != null && activity.currentTextSticker is TextStickerCustom){
               activity.addTextProperties?.setFontName(font.fontPath, oldIndex)
               activity.mBinding.textStickerView.replace(
                  TextStickerCustom(activity, activity.addTextProperties, activity.widthScreen, activity.heightScreen)
               )
            }
         }

         4->{
            setBackgroundIndex(first as Int,second as Int)
         }

         2->{
            activity.currentBgType = BackgroundType.COLOR
            val colorString = first as String
            val currentIndex = second as Int
            activity.currentBgColor = colorString
            activity.mBinding.ivBackground.setBackgroundColor(Color.parseColor(colorString))
            // Clearing the image resource stops a previous gradient or custom image from covering
            // the new background color.
            activity.mBinding.ivBackground.setImageResource(0)

            activity.resetIndexTypeBackground(backgroundColorAdapter = activity.backgroundColorAdapter)
         }

         3->{
            setBackgroundIndex(first as Int,second as Int)

         }

         1->{
            val colorString = first as String
            val currentIndex = second as Int
            applyColor(currentIndex = currentIndex, colorText = colorString)

         }

         else->{
            val frame = first as FrameModel
            val currentIndex = second as Int
            var frameUrl = activity.frameHost + frame.filePath
            val folderPath = AppUtils.getPathFolderIfExist(frameUrl, activity)
            // A non-null folder path means the frame is applied at once with the tapped index.
            if (folderPath != null) {
               activity.currentFrameIndex = currentIndex
               activity.addFrame()
            } else {
               // Every access to queueFrame locks on the queue itself, because several taps can
               // each start a draining coroutine.
               synchronized(activity.queueFrame) { activity.queueFrame.add(Pair(frame, currentIndex)) }
               // Each coroutine unzips frames until the queue is empty. Only the frame dequeued
               // last sets currentFrameIndex: with queue [(f2, 2), (f5, 5)], f2 leaves the index
               // alone because f5 is still waiting, and f5 sets it to 5. A coroutine that finds
               // the queue already empty skips straight to addFrame.
               activity.lifecycleScope.launch(Dispatchers.IO){
                  while (true){
                      val firstData = synchronized(activity.queueFrame) {
                         if (activity.queueFrame.isEmpty()) null else activity.queueFrame.removeFirst()
                      } ?: break
                     var frameUrl = activity.frameHost + (firstData.first as FrameModel).filePath
                     activity.unzipAndSaveToInternalStorage(frameUrl, AppUtils.getFrameFolderByUrl(frameUrl))
                     if (synchronized(activity.queueFrame) { activity.queueFrame.isEmpty() }) activity.currentFrameIndex = firstData.second
                  }
                  activity.addFrame()

               }

            }
         }
      }
      return Unit
   }
}
