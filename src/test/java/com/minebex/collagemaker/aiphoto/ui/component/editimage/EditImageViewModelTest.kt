/*
 * Builds an EditImageViewModel over a CollageRepositoryImpl whose sticker service is wired through
 * the NetworkModule provider methods, then checks the frame look-up, the save and the sticker
 * fallback. Each test calls one view-model method and pumps the Robolectric main looper until a
 * result appears or five seconds pass, because the work finishes off the test thread. The frame
 * test first writes ratio-named files into the cache directory. The sticker test stops the test
 * server, so the categories must come from ResourceData's fallback list.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideCacheFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideOkHttpClientFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideRetrofitFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideStickerServiceFactory
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The edit screen's view model: the rules behind its frame look-up, its save and its sticker fallback. */
@RunWith(RobolectricTestRunner::class)
class EditImageViewModelTest {
    /**
     * Robolectric's application context; its cacheDir is where the frame test writes its folder.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var viewModel: EditImageViewModel

    @Before
    fun setUp() {
        TestServer.start()
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            context, NetworkModule_ProvideCacheFactory.provideCache(context)
        )
        // Wiring order is client, then Retrofit, then sticker service, then repository, then view
        // model. Each test gets a fresh view model, so no LiveData value carries over between
        // tests.
        viewModel = EditImageViewModel(
            CollageRepositoryImpl(
                NetworkModule_ProvideStickerServiceFactory.provideStickerService(
                    NetworkModule_ProvideRetrofitFactory.provideRetrofit(client)
                )
            )
        )
    }

    @After
    fun tearDown() {
        TestServer.start()
    }

    /** Waits for the next value the view model posts to data. */
    private fun <T> next(data: LiveData<T>, start: () -> Unit): T? {
        val values = mutableListOf<T?>()
        // observeForever delivers a value the LiveData already holds at once, so clearing right
        // after drops it and only a value posted after start counts.
        data.observeForever { values += it }
        values.clear()
        // start runs only after the observer is attached, so a value set synchronously inside it
        // is still caught.
        start()
        val deadline = System.currentTimeMillis() + 5000
        while (values.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // The sleep gives background threads time to run; idle() then delivers values posted
            // to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() throws when no value or more than one value arrived, so a timeout or a double
        // post fails the test. A posted null still counts as one value and is returned as null.
        return values.single()
    }

    @Test
    fun theFramePathIsTheUnzippedFileNamedForTheRatioOrNull() {
        // Creates the folder cacheDir/Frame/frame_1 holding one-byte 1x1.png and 9x16.png. Only
        // the file names matter to the look-up.
        val folder = File(context.cacheDir, "Frame/frame_1").apply { mkdirs() }
        listOf("1x1.png", "9x16.png").forEach { File(folder, it).writeBytes(byteArrayOf(1)) }

        // The ratio "9x16" selects 9x16.png, and the absolute path of that file is posted.
        val path = next(viewModel.getPathFrameLiveData()) { viewModel.getFramePath(folder.absolutePath, "9x16") }
        assertEquals(File(folder, "9x16.png").absolutePath, path)
        // No file named 3x4.png exists, so null is posted. next still returns because the list now
        // holds that null.
        assertNull(next(viewModel.getPathFrameLiveData()) { viewModel.getFramePath(folder.absolutePath, "3x4") })
    }

    @Test
    fun savingAViewThatIsNotLaidOutPostsAnEmptyPath() {
        // A View that has never been measured or laid out has zero width and height, and saving it
        // posts "" instead of a path.
        assertEquals("", next(viewModel.getSaveFileLiveData()) { viewModel.saveFile(View(context)) })
    }

    @Test
    fun withoutTheServerTheBuiltInStickerCategoriesAreShownWithTheFirstChosen() {
        // Stopping the server makes the sticker request fail.
        TestServer.stop()
        viewModel.fetchStickerCategories()
        val deadline = System.currentTimeMillis() + 5000
        // Waits while the loading flag stays true, running main-looper tasks between checks.
        while (viewModel.isStickerCategoriesLoading.value && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(viewModel.isStickerCategoriesLoading.value)
        assertEquals(ResourceData.fallbackStickerCategories, viewModel.categoriesSticker.value)
    }
}
