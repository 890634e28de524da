/*
 * Builds a settings screen whose five buttons (back, language, share app, rate app, privacy) each
 * get their own SettingClickListener, told apart by the indexes 0 to 4. Back and language use
 * plain click. Share, rate and privacy use singleClick, which applies separate click handling to
 * the actions that leave this screen.
 */
package com.minebex.collagemaker.aiphoto.ui.component.setting

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ActivitySettingBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.singleClick

import ui.setting.click.SettingClickListener

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun getLayoutActivity(): Int = R.layout.activity_setting

    override fun initViews() {
        super.initViews()
        setGradientTitleToolbar()
    }

    override fun onClickViews() {
        super.onClickViews()
        // The second argument selects which click action the listener performs
        mBinding.btnBack.click(SettingClickListener(this, 0))
        mBinding.btnLanguage.click(SettingClickListener(this, 1))
        mBinding.btnShareApp.singleClick(SettingClickListener(this, 2))
        mBinding.btnRateApp.singleClick(SettingClickListener(this, 3))
        mBinding.btnPrivacy.singleClick(SettingClickListener(this, 4))
    }

    private fun setGradientTitleToolbar() {
    }
}
