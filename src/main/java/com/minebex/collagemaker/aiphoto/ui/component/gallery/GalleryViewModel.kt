/*
 * Reads every image row from the device MediaStore, groups the rows into folders by bucket, and
 * publishes the folders through listPhotoFolder. loadPhotoStorage runs loadPhoto on the IO
 * dispatcher and posts the result, so observers get the list once the query ends. loadPhoto drops
 * GIFs, rows without a path, and files that are missing or empty. It then puts an all-photos
 * folder, holding every kept photo, first.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore.Images.Media
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.models.ModelFolder
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GalleryViewModel @Inject constructor() : BaseViewModel() {
    private val _listPhotoFolder = MutableLiveData<List<ModelFolder>>()
    val listPhotoFolder: LiveData<List<ModelFolder>> = _listPhotoFolder.toLiveData()
    val selectedFolder = MutableLiveData<ModelFolder>()

    /**
     * A zero-length file counts as missing, so its row is dropped.
     */
    private fun isFileExisted(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists() && file.length() > 0
    }


    private fun loadPhoto(context: Context): List<ModelFolder> {
        // Holds every kept photo in cursor order and later becomes the all-photos folder.
        val result: MutableList<PhotoModel> = ArrayList()
        val folderModelList: MutableMap<String, ModelFolder> = HashMap()

        val projection = arrayOf(
            Media.BUCKET_ID,
            Media.BUCKET_DISPLAY_NAME,
            Media._ID,
            Media.DATA,
            Media.DATE_MODIFIED,
            Media.DISPLAY_NAME,
            Media.SIZE
        )
        var cursor: Cursor? = null
        
        try {
            // No selection is given, so all image rows are read, highest _ID first. API 29 and up
            // query the "external" volume URI, and older versions query EXTERNAL_CONTENT_URI.
            cursor = context.contentResolver.query(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Media.getContentUri("external")
                else Media.EXTERNAL_CONTENT_URI, projection, null, null, "${Media._ID} DESC"
            )
            if (cursor != null) {
                // getColumnIndexOrThrow throws if a column is absent; the catch below then leaves
                // no photos, so an empty list is returned.
                val idIndex = cursor.getColumnIndexOrThrow(Media.BUCKET_ID)
                val nameIndex = cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME)
                val imageId = cursor.getColumnIndexOrThrow(Media._ID)
                val imageData = cursor.getColumnIndexOrThrow(Media.DATA)
                val imageDate = cursor.getColumnIndexOrThrow(Media.DATE_MODIFIED)
                val imageName = cursor.getColumnIndexOrThrow(Media.DISPLAY_NAME)
                val imageSize = cursor.getColumnIndexOrThrow(Media.SIZE)
                
                while (cursor.moveToNext()) {
                    val photoId = cursor.getLong(imageId)
                    val photoUri = cursor.getString(imageData)
                    val bucketId = cursor.getString(idIndex)
                    var bucketName = cursor.getString(nameIndex)
                    val displayName = cursor.getString(imageName)
                    val size = cursor.getLong(imageSize)
                    val dateModify = cursor.getLong(imageDate)
                    // A null or empty bucket name falls back to the all-photos label.
                    if (TextUtils.isEmpty(bucketName)) {
                        bucketName = context.getString(R.string.txt_all_photo)
                    }
                    // Rows without a path and GIFs are skipped; the match ignores case, so ".GIF"
                    // is skipped too.
                    if (photoUri == null || photoUri.endsWith(".gif", true)) {
                        continue
                    }
                    if (isFileExisted(photoUri)) {
                        val photo = PhotoModel(photoId,photoUri, displayName,size,dateModify,bucketId,bucketName)
                        result.add(photo)
                        // The first photo of a bucket creates its folder, and later photos are
                        // appended to it. Folders are keyed by bucketId, so two buckets with the
                        // same display name stay separate.
                        // ModelFolder holds a read-only List; each folder is made with an
                        // ArrayList, which takes the photos.
                        (folderModelList.computeIfAbsent(photo.bucketId) { key: String ->
                            ModelFolder(
                                bucketId,
                                bucketName,
                                ArrayList()
                            )
                        }.photos as MutableList<PhotoModel>).add(
                            photo
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while reading stops the loop, but the folders built so far are still
            // returned.
            e.printStackTrace()
        } finally {
            // Runs on success and on failure, so the cursor is closed either way.
            cursor?.close()
        }
        
        // A HashMap's values have no set order, so the bucket folders after the first can come in
        // any order.
        val result1: MutableList<ModelFolder> = ArrayList(folderModelList.values)
        // The all-photos folder is added only when at least one photo was kept. It goes to index 0
        // and uses the label string as both its id and its name.
        if (result.isNotEmpty()) {
            result1.add(
                    0,
                    ModelFolder(
                context.getString(R.string.txt_all_photo),
                context.getString(R.string.txt_all_photo),
                result))
    
        }
        return result1
    }

    fun loadPhotoStorage(context: Context) {
        // Runs off the main thread because the query and the file checks can be slow; postValue is
        // used since setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val sb = loadPhoto(context)
            _listPhotoFolder.postValue(sb)
        }
    }

}
