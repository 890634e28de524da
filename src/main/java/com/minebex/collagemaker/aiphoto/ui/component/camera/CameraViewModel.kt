/*
 * Starts a background save of captured bitmaps through SaveCameraImages and exposes
 * stateSaveFileLiveData, the list of paths that the camera activity observes.
 */
package com.minebex.collagemaker.aiphoto.ui.component.camera

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minebex.collagemaker.aiphoto.ui.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CameraViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Kept internal and mutable, while observers get the read-only stateSaveFileLiveData view.
     */
    internal val stateSaveFileMLD = MutableLiveData<ArrayList<String>>()
    val stateSaveFileLiveData: LiveData<ArrayList<String>>
        get() = stateSaveFileMLD


    fun saveFileToInternal(context: Context, listBitmap: ArrayList<Bitmap>) {
        // Running in viewModelScope cancels the save when the view model is cleared, and the IO
        // dispatcher keeps the work off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            SaveCameraImages(context, listBitmap, this@CameraViewModel)()
        }
    }
}
