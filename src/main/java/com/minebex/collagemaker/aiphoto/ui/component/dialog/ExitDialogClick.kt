/*
 * Click handler for ExitDialog views: mode 0 runs the dialog's onExit callback and then dismisses
 * it, while any other mode only dismisses it.
 */
package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.view.View

class ExitDialogClick(private val exitDialog: ExitDialog, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                exitDialog.onExit.invoke()
                exitDialog.dismiss()
            }

            else -> {
                exitDialog.dismiss()
            }
        }
    }
}
