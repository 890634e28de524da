package com.minebex.collagemaker.aiphoto.ui.component.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The drawing overlay: a stroke, and its undo and redo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingViewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun DrawingView.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun DrawingView.redPixels(): Int {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        val px = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
        return px.count { Color.alpha(it) > 200 && Color.red(it) > 200 && Color.green(it) < 60 }
    }

    @Test
    fun aStrokeIsDrawnThenUndoneAndRedone() {
        val view = DrawingView(context)
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 100)
        val states = mutableListOf<Pair<Boolean, Boolean>>()
        view.setUndoRedoListener(object : UndoRedoStateListener {
            override fun updateUndoState(isUndoAvailable: Boolean, isRedoAvailable: Boolean) {
                states += isUndoAvailable to isRedoAvailable
            }
        })
        view.setBrushDrawingMode(true)
        view.setBrushColor(Color.RED)
        view.setBrushSize(8f)

        view.touch(MotionEvent.ACTION_DOWN, 10f, 50f)
        view.touch(MotionEvent.ACTION_MOVE, 50f, 50f)
        view.touch(MotionEvent.ACTION_MOVE, 90f, 50f)
        view.touch(MotionEvent.ACTION_UP, 90f, 50f)
        val drawn = view.redPixels()
        assertTrue(drawn > 100)

        view.undo()
        assertEquals(0, view.redPixels())
        view.redo()
        assertEquals(drawn, view.redPixels())
        assertEquals(listOf(true to false, false to true, true to false), states)
    }
}
