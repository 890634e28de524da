/*
 * Asks whether to save before leaving. Each button runs the caller's matching callback and then
 * closes the dialog, and the caller decides what saving or not saving means.
 */
package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.content.Context

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.DialogConfirmSaveBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

class DialogConfirmSave(
    private val dialogContext: Context,
    val onSave: () -> Unit,
    val onDontSave: () -> Unit
) :
    BaseDialog<DialogConfirmSaveBinding>(dialogContext, R.style.BaseDialog) {
    override fun onClickViews() {
        super.onClickViews()
        // The callback runs before dismiss(), so it fires while the dialog is still on screen.
        // Closing the dialog by any other path calls neither callback from this class.
        mBinding.btnDontSave.click {
            onDontSave()
            dismiss()
        }
        mBinding.btnSave.click {
            onSave()
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_confirm_save
    }
}
