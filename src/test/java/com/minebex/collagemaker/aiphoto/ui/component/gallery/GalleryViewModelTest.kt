/*
 * Fills FakeMediaStore with image rows, runs GalleryViewModel.loadPhotoStorage, and checks the
 * folder list it posts. The expected list has an "All photos" folder first and then one folder per
 * bucket, with GIFs and zero-byte files left out. loadFolders attaches an observer before loading
 * and pumps the main looper until a list arrives.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.models.ModelFolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun loadFolders(): List<ModelFolder> {
        val viewModel = GalleryViewModel()
        var folders: List<ModelFolder>? = null
        // The observer is attached before the load starts, so the posted list cannot be missed.
        viewModel.listPhotoFolder.observeForever { folders = it }
        viewModel.loadPhotoStorage(context)
        // The query runs on the IO dispatcher and posts its result to the main looper.
        val deadline = System.currentTimeMillis() + 5000
        while (folders == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If five seconds pass with no list, folders is still null and !! throws.
        return folders!!
    }

    @Test
    fun albumsGroupThePhotosWithAllFirstAndLeaveOutGifsAndEmptyFiles() {
        val store = FakeMediaStore(context)
        // FakeMediaStore also stores the id as DATE_MODIFIED, so newest-first order is descending
        // id. Here that gives 4, 3, 1 once the GIF (2) and the empty file (5) are dropped.
        store.addImage(1, "beach.jpg", "Camera")
        store.addImage(2, "party.gif", "Camera")
        store.addImage(3, "shot.png", "Screenshots")
        store.addImage(4, "dog.JPG", "Camera")
        store.addImage(5, "broken.jpg", "Camera", size = 0)

        val folders = loadFolders()

        assertEquals("All photos", folders[0].name)
        // Newest first, by id; the GIF and the empty file are left out.
        assertEquals(listOf(4L, 3L, 1L), folders[0].photos.map { it.id })
        // The albums are compared as a map keyed by name, so their order after "All photos" is not
        // checked.
        val albums = folders.drop(1).associate { it.name to it.photos.map { p -> p.id } }
        assertEquals(mapOf("Camera" to listOf(4L, 1L), "Screenshots" to listOf(3L)), albums)
    }

    @Test
    fun noPhotosGiveNoAlbums() {
        // Creating the store registers the provider with an empty table, so the query returns no
        // rows.
        FakeMediaStore(context)
        assertEquals(emptyList<ModelFolder>(), loadFolders())
    }
}
