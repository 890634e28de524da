/*
 * Click handler for DialogSelectMoreImage views: mode 0 calls onSelectMore and any other mode
 * calls onKeepSelect, with the dialog dismissed after either callback has run.
 */
package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.view.View

class SelectMoreDialogClick(private val dialog: DialogSelectMoreImage, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                dialog.onSelectMore.invoke()
                dialog.dismiss()
            }
            
            else -> {
                dialog.onKeepSelect.invoke()
                dialog.dismiss()
            }
        }
    }
}
