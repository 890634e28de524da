/*
 * Checks that PuzzleUtils offers at least two layouts for each photo count from 2 to 10. Each
 * layout must have that many areas, and their sizes must sum to the whole view.
 */
package com.minebex.collagemaker.aiphoto.widget.collage

import com.minebex.collagemaker.aiphoto.widget.PuzzleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PuzzleViewTest {

    @Test
    fun eachLayoutForNPhotosTilesTheViewWithNAreas() {
        for (n in 2..10) {
            val layouts = PuzzleUtils.getPuzzleLayouts(n)
            assertTrue("layouts for $n", layouts.size >= 2)
            for (layout in layouts) {
                assertEquals(n, layout.areaCount)
                // Areas are in fractions of the view, so the products of their widths and heights
                // add up to 1; two halves, for example, give 0.5 + 0.5.
                val covered = (0 until n).sumOf { layout.getArea(it).let { a -> (a.width() * a.height()).toDouble() } }
                assertEquals(1.0, covered, 1e-4)
            }
        }
    }
}
