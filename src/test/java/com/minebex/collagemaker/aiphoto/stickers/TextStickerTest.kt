/*
 * Renders TextStickerCustom into bitmaps under native graphics so that real pixels can be counted
 * by colour. It checks that text colour, background label, label alpha and outline each show as
 * expected. A second test places text stickers in a laid-out StickerViewCustom. There, replace
 * must swap the hidden sticker for the edited one at the same index and centre, and
 * removeAllEmptyTextSticker must drop the untouched placeholder.
 */
package com.minebex.collagemaker.aiphoto.stickers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Text stickers: drawn from their properties, and replaced in place when edited. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextStickerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun properties(text: String) = AddTextProperties.getDefaultProperties().apply {
        this.text = text
        isHint = false
    }

    /**
     * The bitmap takes the sticker's own width and height, and the pixels come back row by row as
     * ARGB ints.
     */
    private fun render(sticker: TextStickerCustom): IntArray {
        val bitmap = Bitmap.createBitmap(sticker.width, sticker.height, Bitmap.Config.ARGB_8888)
        sticker.draw(Canvas(bitmap))
        return IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    }

    /**
     * Counts pixels with alpha above 200 whose channels each lie within 40 of the target; for
     * example (230,20,10) counts as red, but a half-transparent red does not.
     */
    private fun IntArray.count(r: Int, g: Int, b: Int) = count {
        Color.alpha(it) > 200 && Math.abs(Color.red(it) - r) < 40 && Math.abs(Color.green(it) - g) < 40 && Math.abs(Color.blue(it) - b) < 40
    }

    @Test
    fun textStickerDrawsItsTextColourLabelAndOutline() {
        val p = properties("Hello")
        p.setTextColor(Color.RED, 2)
        val plain = render(TextStickerCustom(context, p, 1000, 1000))
        // More than 20 red pixels rules out a blank render, and no blue shows there is no label
        // yet.
        assertTrue(plain.count(255, 0, 0) > 20)
        assertEquals(0, plain.count(0, 0, 255))

        p.setShowBackground(true)
        p.setBackgroundColor(Color.BLUE, 1)
        val labelled = render(TextStickerCustom(context, p, 1000, 1000))
        // The blue label covers more than half the sticker's pixels, while the red text still
        // shows over it.
        assertTrue(labelled.count(0, 0, 255) > labelled.size / 2)
        assertTrue(labelled.count(255, 0, 0) > 20)

        // A transparent label shows nothing; a wide green outline shows round the red text.
        p.backgroundAlpha = 0
        p.setColorBorder(Color.GREEN, 3)
        p.widthBorder = 4f
        val outlined = render(TextStickerCustom(context, p, 1000, 1000))
        assertEquals(0, outlined.count(0, 0, 255))
        assertTrue(outlined.count(0, 255, 0) > 20)
        assertTrue(outlined.count(255, 0, 0) > 0)
    }

    @Test
    fun editedStickerReplacesTheHiddenOneInItsPlace() {
        val view = StickerViewCustom(context).apply {
            measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 800, 800)
        }
        // The placeholder keeps the default properties, including their hint flag, which
        // properties() turns off; it is the sticker removeAllEmptyTextSticker drops at the end.
        val placeholder = TextStickerCustom(context, AddTextProperties.getDefaultProperties().apply { text = "Tap" }, 800, 800)
        val first = TextStickerCustom(context, properties("One"), 800, 800)
        view.addSticker(placeholder)
        view.addSticker(first)
        // Moves the sticker away from where it was placed, so the centre check shows that replace
        // carries the position over rather than placing the new sticker afresh.
        first.matrix.postTranslate(100f, 50f)
        val center = first.mappedCenter

        // The editor hides and deselects the sticker; done hands back the edited properties.
        first.isShow = false
        view.handlingSticker = null
        val edited = AddTextProperties.clone(first.addTextProperties)
        edited.text = "A much longer text"
        val second = TextStickerCustom(context, edited, 800, 800)
        // replace returns true, puts second at the index first held, makes it the handling sticker
        // and keeps the old centre.
        assertTrue(view.replace(second))
        assertEquals(listOf(placeholder, second), view.stickers)
        assertSame(second, view.handlingSticker)
        assertEquals(center.x, second.mappedCenter.x, 0.01f)
        assertEquals(center.y, second.mappedCenter.y, 0.01f)
        // The edit worked on a clone, so the replaced sticker's properties still read One.
        assertEquals("One", first.addTextProperties.text)

        // Closing the text tool drops the placeholder that never got text.
        view.removeAllEmptyTextSticker()
        assertEquals(listOf(second), view.stickers)
    }
}
