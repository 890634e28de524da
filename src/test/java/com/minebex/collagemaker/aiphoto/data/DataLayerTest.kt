/*
 * Builds ApiService and the repositories by calling the generated Dagger factory methods of
 * NetworkModule and DatabaseModule directly, then drives the repository flows against the test
 * server. Each repository call takes start, completion and error callbacks, and some take one
 * more. Each returns a flow, which the tests collect with toList. The tests cover paging templates
 * through Room and serving page 1 from Room with the server down, fetching frames, sticker
 * categories and stickers, and what a stopped server produces.
 */
package com.minebex.collagemaker.aiphoto.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.data.network.service.ApiService
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.data.repository.main.MainRepositoryImpl
import com.minebex.collagemaker.aiphoto.di.DatabaseModule_ProvideAppDatabaseFactory
import com.minebex.collagemaker.aiphoto.di.DatabaseModule_ProvideTemplateDaoFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideCacheFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideOkHttpClientFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideRetrofitFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideStickerServiceFactory
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the app's modules wire it, against the content-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        TestServer.start()
        // The OkHttp client is built over the provided cache, Retrofit over the client, and the
        // service over Retrofit.
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            context, NetworkModule_ProvideCacheFactory.provideCache(context)
        )
        api = NetworkModule_ProvideStickerServiceFactory.provideStickerService(
            NetworkModule_ProvideRetrofitFactory.provideRetrofit(client)
        )
    }

    @After
    fun tearDown() {
        // Starts the server again after each test, since two of the tests stop it partway through.
        TestServer.start()
    }

    private fun mainRepository() = MainRepositoryImpl(
        api,
        DatabaseModule_ProvideTemplateDaoFactory.provideTemplateDao(
            DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context)
        )
    )

    @Test
    fun templatesArePagedThroughRoomAndServedFromItWhenTheServerIsDown() = runBlocking {
        val repo = mainRepository()
        val errors = mutableListOf<String>()
        var lastPage = 0
        var completed = 0
        // Collects one page in full. The fifth callback records n as lastPage, and completed
        // counts onComplete calls across all pages.
        suspend fun page(n: Int) = repo.getTemplates(n, {}, { completed++ }, { errors += it }, { lastPage = n }).toList()

        val first = page(1)
        assertEquals(listOf(20), first.map { it.size })
        // lastPage is still 0 after page 1, so the fifth callback did not fire for it; it does
        // fire for page 2 below.
        assertEquals(0, lastPage)
        assertEquals(20, repo.templateDao.getTemplatesAtPages(1).size)

        val second = page(2).single()
        // The emission for page 2 holds 25 items: the 20 from page 1 plus the 5 that Room now
        // stores for page 2.
        assertEquals(25, second.size)
        assertEquals(2, lastPage)
        assertEquals(5, repo.templateDao.getTemplatesAtPages(2).size)

        TestServer.stop()
        val cached = page(1).single()
        assertEquals(first.single().map { it.id }, cached.map { it.id })
        assertTrue(errors.isEmpty())
        // Each page call gives one onComplete: pages 1 and 2 and the cached page 1 make 3, with no
        // error even though the server is down.
        assertEquals(3, completed)
    }

    @Test
    fun collageRepositoryFetchesFramesCategoriesAndStickers() = runBlocking {
        val repo = CollageRepositoryImpl(api)
        var frameResponses = 0
        val frames = repo.getFrames({}, {}, { throw AssertionError(it) }, { frameResponses++ }).toList().single()
        assertEquals(1, frameResponses)
        assertTrue(frames.size >= 2)

        val categories = repo.fetchStickerCategories({}, {}, { throw AssertionError(it) }).toList().single()
        assertTrue(categories.size >= 2 && categories.all { it.isNetworkData() })

        var done = 0
        val stickers = repo.fetchStickersByCategory(
            categories.first().id, onStart = {}, onComplete = { done++ }, onError = { throw AssertionError(it) }
        ).toList().single()
        assertTrue(stickers.isNotEmpty() && stickers.all { it.isOnline })
        assertEquals(1, done)
    }

    @Test
    fun aStoppedServerGivesOnErrorAMessage() = runBlocking {
        TestServer.stop()
        val errors = mutableListOf<String>()
        val frames = CollageRepositoryImpl(api).getFrames({}, {}, { errors += it }, {}).toList()
        val templates = mainRepository().getTemplates(3, {}, {}, { errors += it }, {}).toList()
        assertTrue(frames.isEmpty() && templates.isEmpty())
        // Each repository reports the failure once through onError and emits no list.
        assertEquals(2, errors.size)
        assertTrue(errors.all { it.isNotBlank() })
    }
}
