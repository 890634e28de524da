package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepository
import com.minebex.collagemaker.aiphoto.ui.bases.BaseViewModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditImageViewModel @Inject constructor(
    private val collageRepository: CollageRepository
) : BaseViewModel() {
    private val listFrameMLD = MutableLiveData<List<FrameModel>?>()
    private val frameResponseMLD = MutableLiveData<FrameResponse?>(null)
    private val pathFrameMutableLiveData = MutableLiveData<String>()
    private val saveFileMutableLiveData = MutableLiveData<String>()
    private val _categoriesSticker = MutableStateFlow(listOf<CategorySticker>())
    val categoriesSticker: StateFlow<List<CategorySticker>> = _categoriesSticker.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val stickers: Flow<List<StickerModel>> = _categoriesSticker.flatMapLatest {
        if (it.isNotEmpty()) {
            // first throws when no category is selected, so this relies on the list holding a
            // selected item. fetchStickerCategories selects index 0, and chooseCategory selects
            // the item whose id matches.
            collageRepository.fetchStickersByCategory(
                it.first { category -> category.isSelected }.id,
                onStickerLoadingSuccess = {
                    _isStickerLoading.value = false
                },
                onStickerLoadingFailure = {
                    _isStickerError.value = true
                    _isStickerLoading.value = false
                },
                onStickerUpdateOnUi = {
                    _isStickerLoading.value = false
                }
            )
        } else {
            // Before categories arrive, stickers emits an empty list rather than nothing.
            flow { emit(listOf<StickerModel>()) }
        }
    }

    private val _isStickerCategoriesLoading = MutableStateFlow(true)
    val isStickerCategoriesLoading: StateFlow<Boolean> =
        _isStickerCategoriesLoading.asStateFlow()

    private val _isStickerLoading = MutableStateFlow(true)
    val isStickerLoading: StateFlow<Boolean> = _isStickerLoading.asStateFlow()

    private val _isStickerError = MutableStateFlow(false)
    val isStickerError: StateFlow<Boolean> = _isStickerError.asStateFlow()

    private fun getBitmapFromView(view: View): Bitmap? {
        // A view that is not laid out has no size, and createBitmap throws on a zero dimension.
        // Null is returned instead.
        if (view.width > 0 && view.height > 0) {
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
        return null
    }

    private fun onSaveGallery(bitmapInput: Bitmap): String {
        // nanoTime keeps file names distinct between saves.
        val nameImage: String = "CollageMaker_" + System.nanoTime()
        if (!AppConstants.folderSave.exists()) {
            AppConstants.folderSave.mkdirs()
        }
        val path = File(AppConstants.folderSave, "$nameImage.png")
        try {
            val stream: OutputStream = FileOutputStream(path)
            bitmapInput.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // An empty string tells observers of saveFileMutableLiveData that the write failed.
            return ""
        }
        return path.absolutePath
    }

    fun chooseCategory(category: CategorySticker) {
        // Exactly the items whose id matches are selected, and every other item is cleared.
        _categoriesSticker.value = _categoriesSticker.value.map { item ->
            item.copy(isSelected = category.id == item.id)
        }
    }

    fun getFrameResponseLiveData(): MutableLiveData<FrameResponse?> {
        return frameResponseMLD
    }

    fun getListFrameLiveData(): MutableLiveData<List<FrameModel>?> {
        return listFrameMLD
    }

    fun getPathFrameLiveData(): MutableLiveData<String> {
        return pathFrameMutableLiveData
    }

    fun getSaveFileLiveData(): MutableLiveData<String> {
        return saveFileMutableLiveData
    }

    fun saveFile(
        backgroundView: View,
        mainImageView: View,
        frameView: View,
        stickerView: View,
        textStickerView: View,
        drawView: View
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val drawingViewBitmap = getBitmapFromView(drawView)
            val backgroundContainerBitmap = getBitmapFromView(backgroundView)
            val imageMainBitmap = getBitmapFromView(mainImageView)
            val containerViewBitmap = getBitmapFromView(frameView)
            val stickerContainerBitmap = getBitmapFromView(stickerView)
            val textStickerContainerBitmap = getBitmapFromView(textStickerView)

            // The output takes the background view's size. Every layer is drawn at the origin
            // without scaling, so the layers line up only if the views share a size.
            // backgroundView must be laid out, because createBitmap rejects a zero width or
            // height.
            val bitmapCache = Bitmap.createBitmap(
                backgroundView.width,
                backgroundView.height,
                backgroundContainerBitmap?.getConfig() ?: Bitmap.Config.ARGB_8888
            )
            // Layers are drawn bottom to top onto a single bitmap
            val canvas1 = Canvas(bitmapCache)
            // Draw order sets the stacking: background, main image, frame, drawing, stickers, then
            // text stickers. Each later layer covers the ones before it. Layers whose view has no
            // size are skipped.
            if (backgroundContainerBitmap != null) {
                canvas1.drawBitmap(backgroundContainerBitmap, 0f, 0f, Paint())
            }
            if (imageMainBitmap != null) {
                canvas1.drawBitmap(imageMainBitmap, 0f, 0f, Paint())
            }
            if (containerViewBitmap != null) {
                canvas1.drawBitmap(containerViewBitmap, 0f, 0f, Paint())
            }
            if (drawingViewBitmap != null) {
                canvas1.drawBitmap(drawingViewBitmap, 0f, 0f, Paint())
            }
            if (stickerContainerBitmap != null) {
                canvas1.drawBitmap(stickerContainerBitmap, 0f, 0f, Paint())
            }
            if (textStickerContainerBitmap != null) {
                canvas1.drawBitmap(textStickerContainerBitmap, 0f, 0f, Paint())
            }
            // postValue is needed here because this runs on an IO thread.
            saveFileMutableLiveData.postValue(onSaveGallery(bitmapCache))
        }
    }

    fun saveFile(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            val bitmapSave = getBitmapFromView(view)
            // If the view has no size, nothing is posted and observers get no result.
            if (bitmapSave != null) {
                saveFileMutableLiveData.postValue(onSaveGallery(bitmapSave))
            }
        }
    }

    fun fetchFrames() {
        viewModelScope.launch(ioDispatchers) {
            safeApiCall {
                collageRepository.downloadFrames().collect {
                    // Only responses whose status matches SUCCESS, ignoring case, are published.
                    // Null or failed responses leave both LiveData values as they were.
                    it?.takeIf { it.status.equals(RestConstants.SUCCESS, true) }?.let {
                        listFrameMLD.postValue(it.listFrames)
                        frameResponseMLD.postValue(it)
                    }
                }
            }
        }
    }

    fun fetchStickerCategories() {
        viewModelScope.launch(ioDispatchers) {
            safeApiCall {
                collageRepository.fetchStickerCategories().collect {
                    if (it.isNotEmpty()) {
                        // The first category is preselected, which starts the sticker fetch above.
                        // An empty result leaves the loading flag true.
                        _categoriesSticker.update { _ ->
                            it.mapIndexed { index, item ->
                                item.copy(isSelected = index == 0)
                            }
                        }
                        _isStickerCategoriesLoading.value = false
                    }
                }
            }
        }
    }

    fun getFramePath(folderPath: String, ratio: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val framePaths: MutableList<String> = mutableListOf()
            // listFiles returns null for a missing path or a plain file. That case is treated as
            // having no subfolders.
            for (folder in File(folderPath).listFiles() ?: emptyArray()) {
                if (folder.listFiles() != null && folder.listFiles()!!.isNotEmpty()) {
                    // Each subfolder adds at most one file: the first whose name starts with
                    // ratio.
                    val item: File? = folder.listFiles()!!.find { it.name.startsWith(ratio) }
                    if (item != null) {
                        framePaths.add(item.absolutePath)
                    }
                }
            }
            // Paths are joined with commas, for example "/a/x.png,/b/y.png". If nothing matches,
            // an empty string is posted.
            pathFrameMutableLiveData.postValue(framePaths.joinToString(","))
        }
    }
}
