/*
 * Backs the template editor screen. It downloads a template archive, pulls out its JSON
 * description and PNG images, exposes sticker categories and stickers as flows, and writes
 * finished collages to PNG files. The file helpers form a chain: downloadZipFile yields a
 * temporary archive, findJsonFileInZip copies its first JSON entry out, readJsonAndCreateModel
 * parses that with Gson, and unzipAndSaveImages extracts images into a folder. Failures in that
 * chain return null or stop quietly and set the private errorSetup flag. Selecting a category
 * replaces the list in _categoriesSticker, which makes stickers switch to a fetch for the new
 * selection.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepository
import com.minebex.collagemaker.aiphoto.models.TemplateDetail
import com.minebex.collagemaker.aiphoto.ui.bases.BaseViewModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class TemplateViewModel @Inject constructor(internal val collageRepository: CollageRepository) :
    BaseViewModel() {
    /**
     * Holds the parsed template; templateDetailLiveData returns this same object, so observers and
     * writers share it.
     */
    internal val templateDetailMLD = MutableLiveData<TemplateDetail>()

    /**
     * Internal and mutable, while categoriesSticker exposes a read-only view of the same state.
     */
    internal val _categoriesSticker = MutableStateFlow<List<CategorySticker>>(emptyList())
    val categoriesSticker = _categoriesSticker.asStateFlow()

    internal val _isStickerCategoriesLoading = MutableStateFlow(true)
    val isStickerCategoriesLoading = _isStickerCategoriesLoading.asStateFlow()

    /**
     * Starts true and becomes false only when a category fetch reports completion.
     */
    internal val _isStickerLoading = MutableStateFlow(true)
    val isStickerLoading = _isStickerLoading.asStateFlow()

    internal val _isStickerError = MutableStateFlow(false)
    val isStickerError = _isStickerError.asStateFlow()

    // Stickers of the currently selected category; empty while no categories are loaded
    @OptIn(ExperimentalCoroutinesApi::class)
    val stickers: Flow<List<StickerModel>> = _categoriesSticker.flatMapLatest {
        if (it.isNotEmpty()) {
            // flatMapLatest cancels the previous fetch whenever the list is replaced, so only the
            // newest selection's stickers are collected; the id comes from the first selected
            // category.
            collageRepository.fetchStickersByCategory(it.first { it.isSelected }.id,
                onStart = {
                    _isStickerLoading.value = true
                },
                onComplete = {
                    _isStickerLoading.value = false
                },
                onError = {
                    _isStickerError.value = true
                })
        } else {
            // With no categories, loading stays flagged and an empty list is emitted so collectors
            // get a value at once.
            flow {
                _isStickerLoading.value = true
                emit(emptyList())
            }
        }
    }

    private var errorSetup = false
    internal val saveFileMutableLiveData = MutableLiveData<String>()

    val templateDetailLiveData: MutableLiveData<TemplateDetail> get() = templateDetailMLD
    val saveFileLiveData: MutableLiveData<String>
        get() = saveFileMutableLiveData

    /**
     * Kept so initDataTemplate can cancel an earlier template load before starting a new one.
     */
    var downloadJob: Job? = null

    /**
     * Streams the URL body into a new temp .zip; the connection is disconnected in finally whether
     * or not copying succeeds, and an IOException gives null.
     */
    fun downloadZipFile(urlZip: String): File? {
        val zipFile = File.createTempFile("temp_zip", ".zip")

        try {
            val url = URL(urlZip)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connect()

                connection.inputStream.use { input: InputStream ->
                    FileOutputStream(zipFile).use { output ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        // read returns -1 at end of stream, and each pass writes only the bytes
                        // actually read, so a final 300-byte read writes 300 bytes, not 1024.
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }

                        output.flush()
                    }
                }
            } finally {
                connection.disconnect()
            }

            return zipFile
        } catch (e: IOException) {
            e.printStackTrace()
            errorSetup = true
        }

        return null
    }

    /**
     * Returns a temp copy of the first non-directory .json entry in archive order. The return
     * inside use skips the lines after the loop, so errorSetup is set only when no such entry
     * exists or the archive cannot be read.
     */
    fun findJsonFileInZip(zipFile: File): File? {
        try {
            ZipFile(zipFile).use { zip ->
                val entries = zip.entries()

                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    if (!entry.isDirectory && entry.name.endsWith(".json")) {
                        val tempJsonFile = File.createTempFile("temp_json", ".json")
                        zip.getInputStream(entry).use { input ->
                            FileOutputStream(tempJsonFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        return tempJsonFile
                    }
                }
            }
        } catch (e: IOException) {
            errorSetup = true
        }

        errorSetup = true
        return null
    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap of its current size at 4 bytes per pixel, so a
     * 1080 by 1920 view needs 8,294,400 bytes. A view with zero width or height gives null.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * Writes a PNG into AppConstants.folderSave, creating the folder first if needed; an
     * IOException gives an empty string instead of the absolute path.
     */
    internal fun onSaveGallery(bitmapInput: Bitmap): String {
        val outputFile: File
        val mFileName = "CollageMaker_" + System.nanoTime()
        if (!AppConstants.folderSave.exists()) {
            AppConstants.folderSave.mkdirs()
        }
        outputFile = File(AppConstants.folderSave, "$mFileName.png")
        try {
            FileOutputStream(outputFile).use { outputStream ->
                bitmapInput.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }

            return outputFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Reads the whole file as text and maps it onto TemplateDetail; read failures and malformed
     * JSON both set errorSetup and give null.
     */
    fun readJsonAndCreateModel(jsonFile: File): TemplateDetail? {
        try {
            val jsonString = jsonFile.readText()
            val gson = Gson()
            return gson.fromJson(jsonString, TemplateDetail::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            errorSetup = true
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            errorSetup = true
        }
        return null
    }

    /**
     * Extracts each .png entry to the same relative path under outputFolder, creating parent
     * folders, so entry frames/a.png lands at outputFolder/frames/a.png. Files already present are
     * left untouched, so a repeated call writes only new images.
     */
    fun unzipAndSaveImages(zipFile: File, outputFolder: File) {
        try {
            ZipFile(zipFile).use { zip ->
                val entries = zip.entries()

                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    if (!entry.isDirectory && entry.name.endsWith(".png")) {
                        val entryDestination = File(outputFolder, entry.name)
                        // Entries whose path leads outside the output folder are skipped
                        val insideOutputFolder = entryDestination.canonicalPath
                            .startsWith(outputFolder.canonicalPath + File.separator)
                        if (insideOutputFolder && !entryDestination.exists()) {
                            val entryParentDir = entryDestination.parentFile
                            entryParentDir?.mkdirs()

                            zip.getInputStream(entry).use { input ->
                                FileOutputStream(entryDestination).use { output ->
                                    input.copyTo(output)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            errorSetup = true
        }
    }

    /**
     * Sets isSelected true only for items whose id matches, which also clears the previous
     * selection; assigning the new list makes the stickers flow refetch.
     */
    fun chooseCategory(category: CategorySticker) {
        _categoriesSticker.value = _categoriesSticker.value.map { item ->
            item.copy(isSelected = category.id == item.id)
        }
    }

    /**
     * No Job is kept, so repeated calls can run side by side on ioDispatchers.
     */
    fun fetchStickerCategories() {
        viewModelScope.launch(
            context = ioDispatchers,
            block = { StickerCategoriesLoader(this@TemplateViewModel) }
        )
    }


    fun initDataTemplate(url: String, context: Context, folderName: String) {
        // Cancels any running template load first, so only the latest URL's load keeps running.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch(context = ioDispatchers, block = { TemplateDetailLoader(this@TemplateViewModel, downloadUrl = url, context = context, fileName = folderName) })
    }


    fun saveFile(templateBitmap: Bitmap, stickerView: View, textStickerView: View) {
        // Runs on Dispatchers.IO rather than ioDispatchers, passing the template bitmap and both
        // overlay views.
        viewModelScope.launch(context = Dispatchers.IO, block = { ViewsToGallerySaver(this@TemplateViewModel, stickerView, textStickerView, templateBitmap) })
    }

}
