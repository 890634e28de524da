package com.minebex.collagemaker.aiphoto.app

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.data.network.service.ApiService
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateViewModel
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The kept Hilt graph, built as the application's ComponentSupplierImpl builds it. */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {

    @Test
    fun graphGivesViewModelsTheirDependencies() {
        TestServer.start()
        val app = ApplicationProvider.getApplicationContext<GlobalApp>()
        val singleton = ComponentSupplierImpl(app).get() as SingletonComponentImpl
        val retained = singleton.retainedComponentBuilder().build() as ActivityRetainedComponentImpl
        val activity = retained.activityComponentBuilder()
            .activity(Robolectric.buildActivity(Activity::class.java).get()).build() as ActivityComponentImpl
        val viewModels = activity.viewModelComponentBuilder
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
            as ViewModelComponentImpl
        val map = viewModels.hiltViewModelMap
        // The key set the activity offers is the set of view models the graph can build.
        assertEquals(activity.viewModelKeys, map.keys)

        val templateViewModel = (map[TemplateViewModel::class.java.name] as Provider<*>).get() as TemplateViewModel
        val repository = TemplateViewModel::class.java.getDeclaredField("collageRepository")
            .apply { isAccessible = true }.get(templateViewModel) as CollageRepositoryImpl
        // One ApiService for the whole app, made by NetworkModule's Retrofit, which reaches the server.
        assertSame(singleton.apiServiceProvider.get(), repository.apiService)
        val answer = runBlocking { repository.apiService.fetchStickerCategories() }
        assertTrue(answer is ApiResponse.Success)
    }
}
