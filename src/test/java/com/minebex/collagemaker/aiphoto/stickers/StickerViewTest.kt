/*
 * Drives a 400 by 400 StickerView with synthetic touches and records every listener callback as a
 * string. Each test can then check both where the sticker ends up and the exact order of events.
 * One test covers adding, tapping outside and on the sticker, dragging, and deleting through the
 * corner icon. The other covers the flip icon, locking, and re-adding copies taken by
 * stickersCloned.
 */
package com.minebex.collagemaker.aiphoto.stickers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.DrawableSticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawable-sticker layer: what touches do to the handling sticker and what the listener hears. */
@RunWith(RobolectricTestRunner::class)
class StickerViewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val events = mutableListOf<String>()
    private var time = 0L

    /**
     * Measured and laid out at 400 by 400 so the view has a real size; the corner values asserted
     * below are in this frame.
     */
    private fun stickerView() = StickerView(context).apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 400)
        setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) { events += "added" }
            override fun onStickerClicked(sticker: Sticker) { events += "clicked" }
            override fun onStickerDeleted(sticker: Sticker) { events += "deleted" }
            override fun onStickerDoubleTapped(sticker: Sticker) { events += "doubleTapped" }
            override fun onStickerFlipped(sticker: Sticker) { events += "flipped" }
            override fun onStickerDragFinished(sticker: Sticker) { events += "dragFinished" }
            override fun onStickerTouchedDown(sticker: Sticker) { events += "touchedDown" }
            override fun onStickerZoomFinished(sticker: Sticker) { events += "zoomFinished" }
            override fun onStickerTouchOutside() { events += "touchOutside" }
        })
    }

    private fun sticker() = DrawableSticker(BitmapDrawable(context.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))

    /**
     * Each event moves a shared clock on by 500 ms, while downTime stays 0 for every event. The
     * event is recycled once dispatched, and the return value says whether the view consumed it.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float): Boolean {
        time += 500
        val event = MotionEvent.obtain(0L, time, action, x, y, 0)
        return view.dispatchTouchEvent(event).also { event.recycle() }
    }

    /** A tap: down and up at one point. */
    private fun tap(view: View, x: Float, y: Float): Boolean =
        touch(view, MotionEvent.ACTION_DOWN, x, y).also { touch(view, MotionEvent.ACTION_UP, x, y) }

    @Test
    fun addedStickerIsHandledThenTappedDraggedAndDeletedByItsIcon() {
        val view = stickerView()
        val sticker = sticker()
        view.addSticker(sticker)
        // A 100 px sticker in a 400 px view is scaled to half the view and centred.
        assertEquals(listOf(100f, 100f, 300f, 100f, 100f, 300f, 300f, 300f), sticker.mappedCorners.toList())
        assertSame(sticker, view.handlingSticker)

        // A down at (20,20) misses the sticker, so the view returns false, clears handlingSticker
        // and reports touchOutside.
        assertFalse("a touch beside the stickers is left to the views beneath", tap(view, 20f, 20f))
        assertNull(view.handlingSticker)

        tap(view, 200f, 200f)
        assertSame(sticker, view.handlingSticker)

        touch(view, MotionEvent.ACTION_DOWN, 200f, 200f)
        // Moving by (50,60) from the touch point moves the centre from (200,200) to (250,260), and
        // the first corner from (100,100) to (150,160).
        touch(view, MotionEvent.ACTION_MOVE, 250f, 260f)
        touch(view, MotionEvent.ACTION_UP, 250f, 260f)
        assertEquals(250f, sticker.mappedCenter.x, 0.01f)
        assertEquals(260f, sticker.mappedCenter.y, 0.01f)

        // The delete icon sits on the top-left corner, which the drag moved to (150, 160).
        tap(view, 150f, 160f)
        assertTrue(view.stickers.isEmpty())
        // The tap gives touchedDown then clicked, and the drag gives touchedDown then dragFinished
        // with no click. The icon tap gives only deleted.
        assertEquals(
            listOf("added", "touchOutside", "touchedDown", "clicked", "touchedDown", "dragFinished", "deleted"),
            events
        )
    }

    @Test
    fun lockedViewTakesNoTouchesAndRestoredClonesKeepTheirPlace() {
        val view = stickerView()
        val sticker = sticker()
        view.addSticker(sticker)
        // The flip icon on the top-right corner mirrors the sticker: its left edge is now at 300.
        tap(view, 300f, 100f)
        assertEquals(300f, sticker.mappedCorners[0], 0.01f)
        // The snapshot is taken after the flip and before the drag, so the restored copy later
        // shows the flipped corners and not the dragged place.
        val saved = view.stickersCloned

        view.isLocked = true
        // While the view is locked, a tap is not consumed and no event is recorded.
        assertFalse(tap(view, 200f, 200f))
        view.isLocked = false
        touch(view, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(view, MotionEvent.ACTION_MOVE, 20f, 20f)
        touch(view, MotionEvent.ACTION_UP, 20f, 20f)
        assertEquals(listOf("added", "flipped", "touchedDown", "dragFinished"), events)

        view.removeAllStickers()
        saved.forEach { view.reAddSticker(it.copy()) }
        val restored = view.stickers.single()
        assertNotSame(sticker, restored)
        // Compared with the first test, each x is swapped, 100 with 300, while y stays the same;
        // the drag to (20,20) never reached the copy.
        assertEquals(listOf(300f, 100f, 100f, 100f, 300f, 300f, 100f, 300f), restored.mappedCorners.toList())
    }
}
