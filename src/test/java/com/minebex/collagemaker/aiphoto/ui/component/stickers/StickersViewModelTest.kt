package com.minebex.collagemaker.aiphoto.ui.component.stickers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideCacheFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideOkHttpClientFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideRetrofitFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideStickerServiceFactory
import com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel.StickersViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sticker tool's view model against the content-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StickersViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun viewModel(): StickersViewModel {
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            context, NetworkModule_ProvideCacheFactory.provideCache(context)
        )
        val api = NetworkModule_ProvideStickerServiceFactory.provideStickerService(
            NetworkModule_ProvideRetrofitFactory.provideRetrofit(client)
        )
        return StickersViewModel(CollageRepositoryImpl(api))
    }

    private fun StickersViewModel.categories() = runBlocking {
        withTimeout(10_000) { categoriesSticker.first { it.isNotEmpty() } }
    }

    @After
    fun tearDown() {
        TestServer.start()
    }

    @Test
    fun categoriesComeFromTheServerAndTheSelectedOnesStickersFollow() = runBlocking {
        TestServer.start()
        val vm = viewModel()
        val categories = vm.categories()
        assertTrue(categories.size >= 2 && categories.all { it.isNetworkData() })
        assertEquals(listOf(true) + List(categories.size - 1) { false }, categories.map { it.isSelected })

        val first = withTimeout(10_000) { vm.stickers.first { it.isNotEmpty() } }
        vm.chooseCategory(categories[1])
        val second = withTimeout(10_000) { vm.stickers.first { it.isNotEmpty() } }
        assertTrue(first.all { it.isOnline && it.path.startsWith("/") })
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())
    }

    @Test
    fun aFailedRequestShowsTheFallbackCategories() {
        TestServer.start()
        TestServer.stop()
        assertEquals(ResourceData.fallbackStickerCategories, viewModel().categories())
    }
}
