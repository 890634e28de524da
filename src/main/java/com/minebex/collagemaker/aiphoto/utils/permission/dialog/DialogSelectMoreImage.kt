/*
 * Asks the user whether to pick more images or keep the current selection, reports the choice
 * through one of two callbacks, then closes itself.
 */
package com.minebex.collagemaker.aiphoto.utils.permission.dialog

import android.content.Context
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.DialogSelectMoreImageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

class DialogSelectMoreImage(
    private val context: Context, private val onSelectMore: () -> Unit, private val onKeepSelect: () -> Unit,
) : BaseDialog<DialogSelectMoreImageBinding>(context, R.style.BaseDialog) {

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_select_more_image
    }

    override fun onClickViews() {
        super.onClickViews()
        // A tap on either button runs only that button's callback, and the callback runs before
        // dismiss.
        mBinding.btSelectMore.click {
            onSelectMore.invoke()
            dismiss()
        }
        mBinding.btKeepSelect.click {
            onKeepSelect.invoke()
            dismiss()
        }
    }
}
