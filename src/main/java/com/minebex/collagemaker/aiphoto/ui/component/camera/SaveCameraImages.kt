/*
 * Writes each bitmap in data as a quality-100 JPEG into a CameraImage folder under the app's
 * private files directory, then posts the absolute paths to the view model.
 */
package com.minebex.collagemaker.aiphoto.ui.component.camera

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class SaveCameraImages(
    val appContext: Context,
    val data: ArrayList<Bitmap>,
    val viewModel: CameraViewModel
) {
    operator fun invoke() {
        val list = arrayListOf<String>()
        val bitmapFolder = File(appContext.filesDir, SUB_FOLDER_NAME)
        if (!bitmapFolder.exists()) {
            bitmapFolder.mkdirs()
        }
        data.forEach { bitmap ->
            val bitmapFile = File(bitmapFolder, "camera" + "_${System.nanoTime()}.jpg")
            FileOutputStream(bitmapFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            list.add(bitmapFile.absolutePath)
        }
        // postValue can be called off the main thread; the paths keep the order of data, and an
        // empty list is posted when data is empty.
        viewModel.stateSaveFileMLD.postValue(list)
    }

    companion object {
        private const val SUB_FOLDER_NAME = "CameraImage"
    }
}
