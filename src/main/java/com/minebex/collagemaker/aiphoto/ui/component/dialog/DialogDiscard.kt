/*
 * Asks whether to throw away unsaved changes. The dismiss button reports onCancel and the exit
 * button reports onDiscard, and each then closes the dialog.
 */
package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.content.Context

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.DialogDiscardChangeBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

class DialogDiscard(
    private val dialogContext: Context, val onCancel: () -> Unit, val onDiscard: () -> Unit
) : BaseDialog<DialogDiscardChangeBinding>(dialogContext, R.style.BaseDialog) {

    override fun onClickViews() {
        super.onClickViews()
        // This button is the only place in this class that calls onCancel. The dialog is dismissed
        // right after the callback returns.
        mBinding.btnDismissDialog.click {
            onCancel()
            dismiss()
        }
        mBinding.btnExit.click {
            onDiscard()
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_discard_change
    }
}
