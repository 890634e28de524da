package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.app.Activity
import android.content.DialogInterface

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.databinding.DialogLoadingBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog

class DialogLoading(val activity: Activity, val onNext: () -> Unit) :
    BaseDialog<DialogLoadingBinding>(activity, R.style.BaseDialog) {
    private fun showNativeLoading() {
        // Whether the ad loads is decided by the remote-config flag; the last lambda resets the
        // splash timer in HandlerLoadingDialog.
        AdsManager.loadNativeLoading(
            activity,
            "YOUR_NATIVE_LOADING_AD_UNIT_ID",
            RemoteConfigUtils.onEnableNativeLoading,
            mBinding.frNative,
            mBinding.shimmerAds.shimmerNativeLarge,
            R.layout.layout_native_loading,
            { HandlerLoadingDialog.resetTimeSplash() }
        )
    }

    override fun onClickViews() {
        super.onClickViews()
        // Taps outside never close the loading dialog, so it stays until dismissed by code.
        this.setCanceledOnTouchOutside(false)
        this.setOnDismissListener(DialogDismissListener())
    }

    fun showDialog() {
        // The dialog is shown first; the ad request starts afterwards so the loading view is not
        // held back by it. The timer ends the dialog and runs onNext.
        show()
        HandlerLoadingDialog.start(this)
        showNativeLoading()
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_loading
    }

    companion object {
        /** DialogDismissListener: a dismissed loading dialog stops its timer, so onNext won't run. */
        @JvmStatic
        fun onDialogDismissed(dialogInterface: DialogInterface) {
            HandlerLoadingDialog.cancel()
        }
    }
}
