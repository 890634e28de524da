package com.minebex.collagemaker.aiphoto.widget.memento

import com.minebex.collagemaker.aiphoto.widget.memento.editor.BrushEditor
import com.minebex.collagemaker.aiphoto.widget.memento.state.BrushState
import android.graphics.Bitmap
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommanderTest {

    @Test
    fun restoresTheLastSnapshotSavedUnderEachId() {
        val commander = Commander()
        val editor = BrushEditor(BrushState())
        assertNull(commander.restoreMemento("BRUSH"))

        val first = BrushState(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        val second = BrushState(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        editor.setState(first)
        commander.saveMemento("BRUSH", editor.createSnapshot())
        commander.saveMemento("OTHER", editor.createSnapshot())
        editor.setState(second)
        commander.saveMemento("BRUSH", editor.createSnapshot())

        assertSame(second, commander.restoreMemento("BRUSH")?.state)
        assertSame(first, commander.restoreMemento("OTHER")?.state)
    }
}
