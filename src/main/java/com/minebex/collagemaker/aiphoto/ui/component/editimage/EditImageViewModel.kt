/*
 * Backs an image-editing screen. It loads frames and sticker categories from the collage
 * repository and keeps which sticker category is selected, re-fetching stickers whenever that
 * selection changes. It also renders views into bitmaps and writes them as PNG files. The sticker
 * path runs fetchStickerCategories, then the category state, then the stickers flow, with
 * chooseCategory feeding the same state. Frame lists, frame responses, frame paths and saved-file
 * paths reach the UI through LiveData, and the file and network work runs off the main thread.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import android.graphics.Canvas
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
    internal val listFrameMLD = MutableLiveData<List<FrameModel>?>()
    internal val frameResponseMLD = MutableLiveData<FrameResponse?>(null)
    internal val pathFrameMutableLiveData = MutableLiveData<String>()
    internal val saveFileMutableLiveData = MutableLiveData<String>()
    /**
     * Source of truth for the sticker tabs. The stickers flow needs one entry marked selected, so
     * chooseCategory must be given a category whose id is in this list.
     */
    internal val _categoriesSticker = MutableStateFlow(listOf<CategorySticker>())
    val categoriesSticker: StateFlow<List<CategorySticker>> = _categoriesSticker.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val stickers: Flow<List<StickerModel>> = _categoriesSticker.flatMapLatest {
        // The initial empty list reaches this branch, so no repository call is made before
        // categories arrive.
        if (it.isNotEmpty()) {
            collageRepository.fetchStickersByCategory(
                it.first { category -> category.isSelected }.id,
                onStart = StickerLoadingCallback(this, 2),
                onComplete = StickerLoadingCallback(this, 3),
                onError = StickerFrameCallback(this, 3)
            )
        } else {
            flow { StickerLoadingCollector(this@EditImageViewModel).collect(this) }
        }
    }

    internal val _isStickerCategoriesLoading = MutableStateFlow(true)
    val isStickerCategoriesLoading: StateFlow<Boolean> =
        _isStickerCategoriesLoading.asStateFlow()

    internal val _isStickerLoading = MutableStateFlow(true)
    val isStickerLoading: StateFlow<Boolean> = _isStickerLoading.asStateFlow()

    internal val _isStickerError = MutableStateFlow(false)
    val isStickerError: StateFlow<Boolean> = _isStickerError.asStateFlow()

    /**
     * A view that has not been laid out yet has zero width or height, so this returns null instead
     * of throwing from createBitmap. ARGB_8888 keeps transparent areas transparent.
     */
    internal fun getBitmapFromView(view: View): Bitmap? {
        if (view.width > 0 && view.height > 0) {
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
        return null
    }

    internal fun onSaveGallery(bitmapInput: Bitmap): String {
        // nanoTime differs on each call, so saves never overwrite each other's files.
        val nameImage: String = "CollageMaker_" + System.nanoTime()
        if (!AppConstants.folderSave.exists()) {
            AppConstants.folderSave.mkdirs()
        }
        val path = File(AppConstants.folderSave, "$nameImage.png")
        // If mkdirs failed, FileOutputStream throws FileNotFoundException, which is an IOException
        // and is handled here. PNG is lossless, so the quality value 100 has no effect.
        try {
            FileOutputStream(path).use { stream ->
                bitmapInput.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Removes any partly written file. Callers treat the empty string as a failure.
            path.delete()
            return ""
        }
        return path.absolutePath
    }

    fun chooseCategory(category: CategorySticker) {
        // Rebuilds the list so that only items whose id matches are selected; for example, [A*, B,
        // C] with B chosen becomes [A, B*, C]. The new value restarts the stickers flow.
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

    /**
     * Runs the merge of the six layers on the IO dispatcher, off the main thread.
     */
    fun saveFile(
        backgroundView: View,
        mainImageView: View,
        frameView: View,
        stickerView: View,
        textStickerView: View,
        drawView: View
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The background's box is the output; the image is centred on it and the other layers
            // drawn from its origin. A background that can't be captured posts "".
            MergeViewsAndSave(
                this@EditImageViewModel, backgroundView, mainImageView, frameView, stickerView,
                textStickerView, drawView
            ).mergeAndSave()
        }
    }

    fun saveFile(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            // A view with no size posts "", so observers learn the save failed.
            SaveViewBitmap(this@EditImageViewModel, view).save()
        }
    }

    fun fetchFrames() {
        viewModelScope.launch(ioDispatchers) {
            safeApiCall {
                // The list goes to listFrameMLD and the whole response to frameResponseMLD
                // (StickerFrameCallback 1); a failure posts a null list (StickerFrameCallback 0).
                collageRepository.getFrames(
                    {}, {}, StickerFrameCallback(this@EditImageViewModel, 0),
                    StickerFrameCallback(this@EditImageViewModel, 1)
                ).collect {
                    // postValue is used because this coroutine runs off the main thread, and each
                    // list the repository emits replaces the last one.
                    listFrameMLD.postValue(it)
                }
            }
        }
    }

    fun fetchStickerCategories() {
        viewModelScope.launch(ioDispatchers) {
            safeApiCall {
                collageRepository.fetchStickerCategories(
                    StickerLoadingCallback(this@EditImageViewModel, 0),
                    StickerLoadingCallback(this@EditImageViewModel, 1),
                    StickerFrameCallback(this@EditImageViewModel, 2)
                ).collect {
                    // An empty emission is skipped, so the earlier categories and the loading flag
                    // stay as they were.
                    if (it.isNotEmpty()) {
                        // Selects index 0, so [X, Y, Z] becomes [X*, Y, Z]. Any earlier user
                        // selection is replaced, and the stickers flow re-fetches for X.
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
        // Searches the extracted folder on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // The unzip leaves the frame's files flat in folderPath; the first whose path holds the
            // ratio's keyword is posted, or null when none does.
            FramePathFinder(folderPath, this@EditImageViewModel, ratio).find()
        }
    }
}
