/*
 * Shows a rationale dialog whose message and description come from resource ids passed by the
 * caller; its single open-setting button hands control back through onGoToSetting.
 */
package com.minebex.collagemaker.aiphoto.utils.permission.dialog

import android.app.Activity
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.DialogPermissionRationaleBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

class DialogPermissionRationale(
    var activity: Activity,
    var message: Int,
    var description: Int,
    var onGoToSetting: () -> Unit
) : BaseDialog<DialogPermissionRationaleBinding>(activity, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        // The Int overload of setText reads a string resource id, so message and description must
        // be valid string ids, not literal numbers.
        mBinding.txtMessage.setText(message)
        mBinding.txtDescription.setText(description)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.txtOpenSetting.click {
            onGoToSetting.invoke()
            this@DialogPermissionRationale.dismiss()
        }
    }

    override fun getLayoutDialog(): Int = R.layout.dialog_permission_rationale
}
