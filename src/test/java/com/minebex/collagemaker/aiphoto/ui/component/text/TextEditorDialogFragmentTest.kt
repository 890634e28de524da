/*
 * Shows TextEditorDialogFragment on a bare AppCompatActivity and records every onDone call through
 * a listener. It then types into the edit text and presses done, expecting one call that carries
 * the typed text.
 */
package com.minebex.collagemaker.aiphoto.ui.component.text

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text editor hands the typed text back through onDone. */
@RunWith(RobolectricTestRunner::class)
class TextEditorDialogFragmentTest {

    @Test
    fun doneHandsTheTypedTextToTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val done = mutableListOf<AddTextProperties?>()
        val fragment = TextEditorDialogFragment.show(activity, AddTextProperties.getDefaultProperties())
        fragment.setOnTextEditorListener(object : TextEditorDialogFragment.TextEditor {
            override fun onDone(addTextProperties: AddTextProperties?) {
                done += addTextProperties
            }
            override fun onBackButton() {}
            override fun onDismiss() {}
        })
        // Idling runs the fragment transaction, so the dialog's views exist before the text is
        // set.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.mAddTextEditText!!.setText("Hello")
        fragment.ivDone!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one onDone call must arrive, with the typed text and isHint cleared, and the
        // fragment must be removed afterwards.
        assertEquals("Hello", done.single()!!.text)
        assertFalse(done.single()!!.isHint)
        assertFalse(fragment.isAdded)
    }
}
