/*
 * Checks that drawBitmapStroke outlines an opaque shape with a band of the given width drawn
 * inside its edge, on a bitmap the size of the mask.
 */
package com.minebex.collagemaker.aiphoto.utils

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun strokeIsABandInsideTheShapesEdge() {
        // A 10x10 opaque square at (5, 5) on a transparent 20x20 mask.
        val mask = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        for (x in 5 until 15) for (y in 5 until 15) mask.setPixel(x, y, Color.WHITE)

        val stroke = AppUtils.drawBitmapStroke(mask, 2, Color.RED)

        assertEquals(20, stroke.width)
        // The square spans x 5 to 14, so with width 2, columns 5 and 6 are red, column 7 is
        // interior and column 4 lies outside.
        assertEquals(Color.RED, stroke.getPixel(5, 9))
        assertEquals(Color.RED, stroke.getPixel(6, 9))
        assertEquals(Color.TRANSPARENT, stroke.getPixel(7, 9))
        assertEquals(Color.TRANSPARENT, stroke.getPixel(4, 9))
    }
}
