package com.minebex.collagemaker.aiphoto.ui.component.template

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideCacheFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideOkHttpClientFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideRetrofitFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideStickerServiceFactory
import com.minebex.collagemaker.aiphoto.models.TemplateDetail
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** TemplateViewModel against the content-server stand-in: download, unpack and parse, sticker categories. */
@RunWith(RobolectricTestRunner::class)
class TemplateViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var viewModel: TemplateViewModel

    @Before
    fun setUp() {
        TestServer.start()
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            context, NetworkModule_ProvideCacheFactory.provideCache(context)
        )
        viewModel = TemplateViewModel(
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

    private fun load(path: String, name: String): TemplateDetail? {
        viewModel.initDataTemplate(BuildConfig.fileHost("https://templates.example") + path, context, name)
        runBlocking { viewModel.downloadJob!!.join() }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.templateDetailLiveData.value
    }

    @Test
    fun templateZipIsUnpackedIntoItsFolderAndParsed() {
        val detail = load("/uploads/templates/template_1.zip", "Template 01")!!
        val folder = File(context.filesDir, "Template 01")
        assertEquals(1080 to 1350, detail.width to detail.height)
        assertEquals(File(folder, "background.png").path, detail.background)
        assertEquals(listOf(File(folder, "mask_1.png").path, File(folder, "mask_2.png").path), detail.items.map { it.mask })
        assertEquals(40.0 to 100.0, detail.items[0].left to detail.items[0].top)
        assertTrue(detail.items.all { BitmapFactory.decodeFile(it.mask) != null })
    }

    @Test
    fun stickerCategoriesComeWithTheFirstSelectedAndFallBackWhenTheServerIsDown() {
        viewModel.fetchStickerCategories()
        waitFor { !viewModel.isStickerCategoriesLoading.value && viewModel.categoriesSticker.value.isNotEmpty() }
        val categories = viewModel.categoriesSticker.value
        assertTrue(categories.size >= 2 && categories.all { it.isNetworkData() })
        assertEquals(listOf(true) + List(categories.size - 1) { false }, categories.map { it.isSelected })

        TestServer.stop()
        viewModel.fetchStickerCategories()
        waitFor { viewModel.categoriesSticker.value == ResourceData.fallbackStickerCategories }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
