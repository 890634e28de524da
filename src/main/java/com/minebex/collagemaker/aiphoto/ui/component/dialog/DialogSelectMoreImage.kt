/*
 * Offers a choice between picking more images and keeping the current selection. Each button calls
 * its own callback and then dismisses the dialog.
 */
package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.content.Context

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.DialogSelectMoreImageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

class DialogSelectMoreImage(
    private val dialogContext: Context, val onSelectMore: () -> Unit, val onKeepSelect: () -> Unit
) : BaseDialog<DialogSelectMoreImageBinding>(dialogContext, R.style.BaseDialog) {
    override fun onClickViews() {
        super.onClickViews()
        // Both handlers call the callback first and dismiss second. A callback that opens another
        // screen therefore does so while this dialog is still showing.
        mBinding.btSelectMore.click {
            onSelectMore()
            dismiss()
        }
        mBinding.btKeepSelect.click {
            onKeepSelect()
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_select_more_image
    }


}
