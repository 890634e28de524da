/*
 * Feeds MultiTouchHandler synthetic touch events and compares both of its matrices with ones built
 * by the same translate and scale calls. After setScale(2f), matrix follows the fingers in view
 * pixels. scaleMatrix gets the same moves doubled, translations and pivots alike.
 */
package com.ralrito.collage.template.utils

import android.graphics.Matrix
import android.view.MotionEvent
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiTouchHandlerTest {

    /**
     * Reads the nine entries of a matrix, so two matrices compare element by element within 1e-4.
     */
    private fun values(matrix: Matrix) = FloatArray(9).also { matrix.getValues(it) }

    private fun expected(block: Matrix.() -> Unit) = values(Matrix().apply(block))

    private fun twoFingers(action: Int, x0: Float, x1: Float): MotionEvent {
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = arrayOf(
            MotionEvent.PointerCoords().apply { x = x0; y = 50f },
            MotionEvent.PointerCoords().apply { x = x1; y = 50f }
        )
        // Two pointers with ids 0 and 1, both at y 50, placed at x0 and x1.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun oneFingerMovesAndTwoFingersZoomBothMatricesAtTheOutputScale() {
        val handler = MultiTouchHandler()
        handler.setMatrices(Matrix(), Matrix())
        handler.setScale(2f)

        handler.touch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        handler.touch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30f, 40f, 0))
        handler.touch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 30f, 40f, 0))
        // A drag from (10, 10) to (30, 40) moves matrix by (20, 30) and scaleMatrix by twice that,
        // (40, 60).
        assertArrayEquals(expected { postTranslate(20f, 30f) }, values(handler.matrix), 1e-4f)
        assertArrayEquals(expected { postTranslate(40f, 60f) }, values(handler.scaleMatrix), 1e-4f)

        // Fingers 40 px apart around x=50 spread to 80 px: twice the size around (50, 50).
        handler.touch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 50f, 0))
        // Pointer index 1 goes into the action's index bits, so the handler sees the second finger
        // go down.
        handler.touch(twoFingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30f, 70f))
        handler.touch(twoFingers(MotionEvent.ACTION_MOVE, 10f, 90f))
        assertArrayEquals(expected { postTranslate(20f, 30f); postScale(2f, 2f, 50f, 50f) }, values(handler.matrix), 1e-4f)
        // For scaleMatrix the zoom pivot (50, 50) is doubled to (100, 100), on top of its earlier
        // doubled move.
        assertArrayEquals(expected { postTranslate(40f, 60f); postScale(2f, 2f, 100f, 100f) }, values(handler.scaleMatrix), 1e-4f)
    }
}
