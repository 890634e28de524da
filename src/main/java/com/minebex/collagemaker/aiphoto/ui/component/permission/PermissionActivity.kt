/*
 * Runs a permission prompt screen with a toggle image, an optional native ad and a "Go" button
 * that appears only after a grant. initViews disables app-open ads on resume, hides tvGo, shows
 * the ad preloaded in AdsManager and fills the subtitle. Taps on layoutAccess and tvGo go to
 * PermissionClickListener instances. The module reports the outcome through onPermissionResult,
 * which swaps the switch image and, on a grant, reveals tvGo and stores KEY_PERMISSION in prefs.
 */
package com.minebex.collagemaker.aiphoto.ui.component.permission

import com.ads.gam.admob.AppOpenManager
import com.ads.gam.ads.GamAd
import com.ads.gam.billing.AppPurchase
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.databinding.LayoutPermissionBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

import permissionclick.PermissionClickListener

class PermissionActivity : BaseActivity<LayoutPermissionBinding>() {
    override fun getLayoutActivity(): Int = R.layout.layout_permission

    private fun showNativeLanguage() {
        // The ad shows only when AdsManager already holds a native ad and the user has not
        // purchased; otherwise the container is hidden so it leaves no empty slot.
        if (AdsManager.nativePermission != null && !AppPurchase.getInstance().isPurchased()) {
            mBinding.frAds.visibleView()
            GamAd.getInstance().populateNativeAdView(
                this,
                AdsManager.nativePermission,
                mBinding.frAds,
                mBinding.shimmerAds.shimmerNative
            )
        } else {
            mBinding.frAds.goneView()
        }
    }

    override fun initViews() {
        super.initViews()
        // App-open ads on resume are turned off when this screen builds its views, and nothing in
        // this class turns them back on.
        AppOpenManager.getInstance().disableAppResume()
        mBinding.tvGo.goneView()
        showNativeLanguage()
        // allow_app_name is used as a format string whose placeholder receives the app_name text.
        mBinding.subTitle.text =
            getString(R.string.allow_app_name).format(getString(R.string.app_name))
    }

    override val isHideNavRemote: Boolean
        get() = true

    internal fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            mBinding.switchPermission.setImageResource(R.drawable.ic_switch_on)
            mBinding.tvGo.visibleView()
            // Only a grant is persisted; a later denial does not reset an earlier true value.
            prefs.edit().putBoolean("KEY_PERMISSION", true).apply()
        } else {
            mBinding.switchPermission.setImageResource(R.drawable.ic_switch_off)
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        // The second argument selects which click action the listener performs
        mBinding.layoutAccess.click(
            PermissionClickListener(
                this, 0
            )
        )
        mBinding.tvGo.click(
            PermissionClickListener(
                this, 1
            )
        )
    }
}
