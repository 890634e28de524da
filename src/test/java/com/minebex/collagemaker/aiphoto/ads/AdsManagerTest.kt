package com.minebex.collagemaker.aiphoto.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.models.AdsStateFunc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With no ad to be had, every ad step of AdsManager hands the flow on. */
@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun interstitialStepsRunTheNextStepOnce() {
        var steps = 0
        AdsManager.showInterHome(activity) { steps++ }
        AdsManager.showInterTemplate(activity) { steps++ }
        AdsManager.getInterExport(activity)
        AdsManager.showInterExport(activity) { steps++ }
        assertEquals(3, steps)
    }

    @Test
    fun nativeLoadingHidesTheFrameAndGoesOn() {
        val frame = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        frame.addView(shimmer)
        var done = 0
        AdsManager.loadNativeLoading(activity, "id", true, frame, shimmer, R.layout.layout_native_gallery) { done++ }
        assertEquals(View.GONE, frame.visibility)
        assertEquals(1, done)
    }

    @Test
    fun preloadsReportFailureAndLeaveTheSlotsEmpty() {
        val results = mutableListOf<String>()
        AdsManager.setPreLoadNativeCallback(object : PreLoadNativeListener {
            override fun onLoadNativeSuccess() {
                results += "success"
            }

            override fun onLoadNativeFail() {
                results += "fail"
            }
        })
        AdsManager.loadNativeCollage(activity)
        AdsManager.loadNativeHome(activity)
        assertEquals(listOf("fail"), results)
        assertNull(AdsManager.nativeCollage)
        assertEquals(AdsStateFunc.FAILED, AdsManager.nativeHomeStateFlow.value.state)
    }
}
