/*
 * Confirms leaving the app and, when allowed, shows a native ad requested fresh each time the
 * dialog opens. showDialog puts the dialog on screen and then starts the ad request. The request's
 * callback either fills the ad frame, passing the shimmer view along, or hides the frame if
 * loading fails. Exit runs onExit and closes the dialog, while cancel only closes it.
 */
package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.app.Activity

import com.ads.gam.ads.GamAd
import com.ads.gam.ads.wrapper.ApNativeAd
import com.ads.gam.billing.AppPurchase
import com.ads.gam.funtion.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.databinding.DialogExitBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isHasNetwork
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

class ExitDialog(
    val activity: Activity,
    val onExit: () -> Unit
) : BaseDialog<DialogExitBinding>(activity, R.style.BaseDialog) {
    private fun loadNative() {
        // All three conditions must hold: a network connection, the remote flag turned on, and no
        // purchase. If any one fails, the else branch hides the ad frame at once and makes no
        // request.
        if (activity.isHasNetwork() && RemoteConfigUtils.onEnableNativeExit && !AppPurchase.getInstance().isPurchased) {
            GamAd.getInstance().loadNativeAdResultCallback(
                activity,
                "YOUR_NATIVE_EXIT_AD_UNIT_ID",
                R.layout.layout_native_gallery,
                object : AdCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        // A failed load hides the frame, so the dialog is not left showing an
                        // empty ad slot.
                        mBinding.frNative.goneView()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        GamAd.getInstance().populateNativeAdView(
                            activity,
                            nativeAd,
                            mBinding.frNative,
                            mBinding.shimmerAds.shimmerNativeLarge
                        )
                    }
                }
            )
        } else {
            mBinding.frNative.goneView()
        }
    }


    override fun onClickViews() {
        super.onClickViews()
        mBinding.btExit.click {
            onExit()
            dismiss()
        }
        mBinding.btCancel.click {
            dismiss()
        }
    }

    fun showDialog() {
        // show() comes first, so the dialog appears without waiting on the ad request.
        show()
        loadNative()
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_exit
    }

}
