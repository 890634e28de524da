/*
 * Drives a laid-out DegreeSeekBar with synthetic touches under Robolectric and checks what its
 * ScrollingListener hears: one start, each new value, one end, with the value held at the upper
 * bound of its range.
 */
package com.minebex.collagemaker.aiphoto.ui.component.customview

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DegreeSeekBarTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun dragReportsStartEachValueAndEndAndStopsAtTheRangeEnd() {
        val bar = DegreeSeekBar(context)
        bar.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY)
        )
        bar.layout(0, 0, 400, 60)
        bar.setDegreeRange(0, 100)
        // Starting at 97 leaves three degrees of room, so the second move overshoots: 97 + 2 = 99,
        // then 97 + 10 = 107, which the bar has to clamp to 100.
        bar.setCurrentDegrees(97)
        val events = mutableListOf<String>()
        bar.setScrollingListener(object : DegreeSeekBar.ScrollingListener {
            override fun onScrollStart() { events += "start" }
            override fun onScroll(currentDegrees: Int) { events += "$currentDegrees" }
            override fun onScrollEnd() { events += "end" }
        })
        // One degree is 4 dp; dragging left raises the value.
        val degree = 4f * context.resources.displayMetrics.density

        touch(bar, MotionEvent.ACTION_DOWN, 300f)
        touch(bar, MotionEvent.ACTION_MOVE, 300f - 2 * degree)
        touch(bar, MotionEvent.ACTION_MOVE, 300f - 10 * degree)
        touch(bar, MotionEvent.ACTION_UP, 300f - 10 * degree)

        // Exact list equality means an unclamped value or any extra callback fails the test.
        assertEquals(listOf("start", "99", "100", "end"), events)
        assertEquals(100, bar.mCurrentDegrees)
    }

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        // y 30 is the vertical middle of the 60-pixel-high layout; only x changes between events.
        val event = MotionEvent.obtain(now, now, action, x, 30f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}
