package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.app.Activity

import com.ads.gam.ads.GamAd
import com.ads.gam.billing.AppPurchase
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.databinding.DialogBackFromGalleryBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

/**
 * Confirms leaving the gallery and shows a preloaded native ad when one is available.
 */
class BackDialog(val activity: Activity, val onExit: () -> Unit) : BaseDialog<DialogBackFromGalleryBinding>(activity, R.style.BaseDialog) {
    private fun showNative() {
        // Only uses an ad AdsManager already holds; nothing is requested here, and a purchased app
        // always hides the ad frame.
        if (AdsManager.nativeBack != null && !AppPurchase.getInstance().isPurchased) {
            mBinding.frNative.visibleView()
            GamAd.getInstance().populateNativeAdView(
                activity,
                AdsManager.nativeBack,
                mBinding.frNative,
                mBinding.shimmerAds.shimmerNativeLarge
            )
        } else {
            mBinding.frNative.goneView()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btYes.click {
            // onExit runs before dismiss, so the caller acts while this dialog is still showing.
            onExit()
            dismiss()
        }
        mBinding.btNo.click {
            dismiss()
        }
    }

    /**
     * count is the gallery's back presses so far (AdsManager.countBack). The dialog is shown first,
     * then the held ad is placed into its frame. A native ad is shown once, so for the next back
     * press a new one is preloaded, up to the third press (the limit the gallery's native reload
     * keeps too).
     */
    fun showDialog(count: Int) {
        show()
        showNative()
        if (count < 3) {
            AdsManager.nativeBack = null
            AdsManager.loadNativeBack(activity)
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_back_from_gallery
    }
}
