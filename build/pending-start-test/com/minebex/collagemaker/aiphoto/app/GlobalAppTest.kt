package com.minebex.collagemaker.aiphoto.app

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.utils.Path
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the application does when the process starts, and its filter-thumbnail batch. */
@RunWith(RobolectricTestRunner::class)
class GlobalAppTest {
    private val app = ApplicationProvider.getApplicationContext<GlobalApp>()

    @Test
    fun startCopiesTheBundledStickersUnderTheStickerFolder() {
        val thumb = File(Path.STICKER_FOLDER, "shapes/thumb.png")
        val deadline = System.currentTimeMillis() + 10_000
        while (!thumb.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(File(app.getExternalFilesDir(null), "stickers").path, Path.STICKER_FOLDER)
        assertTrue(thumb.length() > 0)
    }

    @Test
    fun filterThumbnailsComeOnePerFilterAndAreSaved() {
        val source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val done = CountDownLatch(1)
        var thumbnails: List<Bitmap> = emptyList()
        app.produceFilterThumbnails(source) {
            thumbnails = it
            done.countDown()
        }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        assertEquals(ResourceData.defaultFilterList.size, thumbnails.size)
        assertTrue(File(app.filesDir, "filter_${thumbnails.size - 1}.jpg").length() > 0)
    }
}
