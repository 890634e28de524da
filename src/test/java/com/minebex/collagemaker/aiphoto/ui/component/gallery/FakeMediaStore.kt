package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore.Images.Media
import java.io.File
import org.robolectric.Robolectric

/**
 * The host's MediaStore for the gallery's tests: a provider on the "media" authority that keeps
 * image rows in an in-memory SQLite table and answers queries on it. The test writes each image
 * file and inserts its row through the ContentResolver, as the system's media scanner would.
 */
class FakeMediaStore(private val context: Context) {
    private val dir = File(context.cacheDir, "DCIM").apply { mkdirs() }

    init {
        Robolectric.setupContentProvider(Provider::class.java, "media")
    }

    /** Writes a file of size bytes (0 for an empty one) and inserts its row; returns its path. */
    fun addImage(id: Long, name: String, bucket: String, size: Int = 16): String {
        val file = File(File(dir, bucket).apply { mkdirs() }, name)
        file.writeBytes(ByteArray(size) { 1 })
        val row = ContentValues().apply {
            put(Media._ID, id)
            put(Media.BUCKET_ID, bucket.hashCode().toString())
            put(Media.BUCKET_DISPLAY_NAME, bucket)
            put(Media.DATA, file.absolutePath)
            put(Media.DATE_MODIFIED, id)
            put(Media.DISPLAY_NAME, name)
            put(Media.SIZE, size)
        }
        context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, row)
        return file.absolutePath
    }

    class Provider : ContentProvider() {
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL(
                "CREATE TABLE images (${Media._ID} INTEGER PRIMARY KEY, ${Media.BUCKET_ID} TEXT, " +
                    "${Media.BUCKET_DISPLAY_NAME} TEXT, ${Media.DATA} TEXT, ${Media.DATE_MODIFIED} INTEGER, " +
                    "${Media.DISPLAY_NAME} TEXT, ${Media.SIZE} INTEGER)"
            )
            return true
        }

        override fun query(
            uri: Uri, projection: Array<out String>?, selection: String?,
            selectionArgs: Array<out String>?, sortOrder: String?
        ): Cursor = db.query("images", projection, selection, selectionArgs, null, null, sortOrder)

        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, db.insert("images", null, values))

        override fun getType(uri: Uri): String = "image/*"
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
