package com.minebex.collagemaker.aiphoto.ui.component.text

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text editor's input field. The back key reaches it before the keyboard closes, so it ends
 * the dialog the way back should: the listener gets onBackButton and the hidden sticker shows
 * again.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var dialogFragment: TextEditorDialogFragment? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        val fragment = dialogFragment
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && fragment != null) {
            fragment.dismissAndShowSticker()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
