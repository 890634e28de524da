/*
 * Saves one view's bitmap to the gallery and posts the saved path, or an empty string when the
 * view yields no bitmap.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.view.View

class SaveViewBitmap(private val viewModel: EditImageViewModel, private val view: View) {
    fun save() {
        val bitmap = viewModel.getBitmapFromView(view)
        val path = bitmap?.let { viewModel.onSaveGallery(it) } ?: ""
        viewModel.saveFileMutableLiveData.postValue(path)
    }
}
