package com.minebex.collagemaker.aiphoto.widget.collage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.widget.PuzzleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleViewTest {

    private fun solid(color: Int) = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** Two columns, 200x100: area 0 is x 0..100, area 1 is x 100..200. */
    private fun twoColumns(vararg bitmaps: Bitmap) = PuzzleView(ApplicationProvider.getApplicationContext()).apply {
        puzzleLayout = PuzzleUtils.getPuzzleLayouts(2)[0]
        setAnimateDuration(0)
        addPieces(bitmaps.toList())
        layout(0, 0, 200, 100)
    }

    private fun PuzzleView.render() = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    private fun PuzzleView.tap(x: Float, y: Float) {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun eachLayoutForNPhotosTilesTheViewWithNAreas() {
        for (n in 2..10) {
            val layouts = PuzzleUtils.getPuzzleLayouts(n)
            assertTrue("layouts for $n", layouts.size >= 2)
            for (layout in layouts) {
                assertEquals(n, layout.areaCount)
                val covered = (0 until n).sumOf { layout.getArea(it).let { a -> (a.width() * a.height()).toDouble() } }
                assertEquals(1.0, covered, 1e-4)
            }
        }
    }

    @Test
    fun piecesFillTheirAreasAndSwapReplaceAndFlipChangeTheHandlingPiece() {
        val view = twoColumns(solid(Color.RED), solid(Color.BLUE))
        val selected = mutableListOf<Int>()
        view.setOnPieceSelectedListener(object : PuzzleView.OnPieceSelectedListener {
            override fun onPieceSelected(piece: PuzzlePiece?, position: Int) { selected += position }
            override fun onPieceUnSelected() { selected += -1 }
        })
        view.render().let {
            assertEquals(Color.RED, it.getPixel(50, 50))
            assertEquals(Color.BLUE, it.getPixel(150, 50))
        }

        view.tap(50f, 50f)
        view.setSwapByClick(true)
        view.tap(150f, 50f)
        assertEquals(listOf(0, 1), selected)
        view.render().let {
            assertEquals(Color.BLUE, it.getPixel(50, 50))
            assertEquals(Color.RED, it.getPixel(150, 50))
        }

        // The red piece, now on the right, is still the handling piece.
        val halves = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            for (x in 20 until 40) for (y in 0 until 40) setPixel(x, y, Color.WHITE)
        }
        view.replace(halves, "")
        view.render().let {
            assertEquals(Color.BLUE, it.getPixel(50, 50))
            assertEquals(Color.BLACK, it.getPixel(110, 50))
            assertEquals(Color.WHITE, it.getPixel(190, 50))
        }
        view.flipHorizontally()
        view.render().let {
            assertEquals(Color.WHITE, it.getPixel(110, 50))
            assertEquals(Color.BLACK, it.getPixel(190, 50))
        }

        view.tap(150f, 50f)
        assertEquals(-1, selected.last())
    }

    @Test
    fun paddingAndBorderChangeTheDrawnResult() {
        val view = twoColumns(solid(Color.RED), solid(Color.RED))
        view.setBorderLineColor(Color.GREEN)
        assertEquals(Color.RED, view.render().getPixel(3, 50))

        view.setPiecePadding(10f)
        assertEquals(Color.TRANSPARENT, view.render().getPixel(3, 50))
        assertEquals(Color.RED, view.render().getPixel(11, 50))

        view.setWidthBorder(6f)
        assertEquals(Color.GREEN, view.render().getPixel(11, 50))
        assertEquals(Color.RED, view.render().getPixel(20, 50))

        view.disableBorderColor()
        assertEquals(Color.RED, view.render().getPixel(11, 50))
    }
}
