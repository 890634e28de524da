/*
 * Shows a two-button confirmation dialog built from layout_dialog_setting_permission and runs the
 * caller's allow callback only when the allow button is tapped.
 */
package com.minebex.collagemaker.aiphoto.utils.permission.dialog

import android.content.Context
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.LayoutDialogSettingPermissionBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

class DialogOpenSettingPermission(
    context: Context,
    private val allow: () -> Unit,
) : BaseDialog<LayoutDialogSettingPermissionBinding>(context) {

    override fun getLayoutDialog(): Int = R.layout.layout_dialog_setting_permission

    override fun onClickViews() {
        super.onClickViews()
        mBinding.apply {
            tvAllow.click {
                // Dismisses before invoking allow, so the callback runs with this dialog already
                // closed; cancel just dismisses without calling it.
                this@DialogOpenSettingPermission.dismiss()
                allow.invoke()
            }
            tvCancel.click {
                this@DialogOpenSettingPermission.dismiss()
            }
        }
    }
}
