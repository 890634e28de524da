/*
 * Builds TemplateViewModel on a real CollageRepositoryImpl over the network-module factories and
 * checks its sticker categories. It checks them first from the running server and then with the
 * server stopped. fetchStickerCategories publishes into categoriesSticker and
 * isStickerCategoriesLoading. The test polls these with waitFor, idling the main looper and
 * sleeping in real time for up to 10 seconds.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideCacheFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideOkHttpClientFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideRetrofitFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideStickerServiceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** TemplateViewModel against the content-server stand-in: its sticker categories and their fallback. */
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
        // Starts the server again after the test stops it, so later tests in the same run find it
        // up.
        TestServer.start()
    }

    @Test
    fun stickerCategoriesComeWithTheFirstSelectedAndFallBackWhenTheServerIsDown() {
        viewModel.fetchStickerCategories()
        // The non-empty list is part of the condition, so a loading flag that reads false before
        // the fetch begins does not end the wait early.
        waitFor { !viewModel.isStickerCategoriesLoading.value && viewModel.categoriesSticker.value.isNotEmpty() }
        val categories = viewModel.categoriesSticker.value
        assertTrue(categories.size >= 2 && categories.all { it.isNetworkData() })
        // Only the first category is selected; with three categories the expected flags are true,
        // false, false.
        assertEquals(listOf(true) + List(categories.size - 1) { false }, categories.map { it.isSelected })

        TestServer.stop()
        viewModel.fetchStickerCategories()
        // With the server down, the same call must publish exactly
        // ResourceData.fallbackStickerCategories, compared by equality.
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
