/*
 * Starts RemoteConfigUtils with a listener that records three flags when loading succeeds. It
 * expects exactly one call, at which point completed and onNativeLanguage are true and
 * onShowNavigationButton is false.
 */
package com.minebex.collagemaker.aiphoto.ads

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigUtilsTest {
    @Test
    fun completionIsReportedOnceWithTheDefaultsInPlace() {
        val seen = mutableListOf<List<Boolean>>()
        RemoteConfigUtils.init(object : RemoteConfigUtils.Listener {
            override fun loadSuccess() {
                seen += listOf(
                    RemoteConfigUtils.completed,
                    RemoteConfigUtils.onNativeLanguage,
                    RemoteConfigUtils.onShowNavigationButton
                )
            }
        })
        // Runs the tasks queued on the main looper, so a completion posted there reaches the
        // listener before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(true, true, false)), seen)
    }
}
