/*
 * Runs the first-open onboarding pager and then leaves it. initViews builds the fragment adapter
 * and registers a page callback, which must happen before onNext because the adapter field is
 * lateinit. Each selected page asks its fragment to load an ad after a 400 ms delay on the main
 * looper. onNext steps forward, and on the last page hands off to the permission screen or the
 * main screen.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ActivityOnBoarding2Binding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.utils.Routes

class OnboardingActivityFirstOpen :
    BaseActivity<ActivityOnBoarding2Binding>(){

    lateinit var onBoardingViewPagerAdapter : OnboardingViewPagerAdapterNew


    override fun getLayoutActivity() = R.layout.activity_on_boarding_2

    override val isHideNavRemote: Boolean
        get() = true

    private fun openNextStep() {
        // Without camera permission it goes to the permission screen and does not finish; with
        // permission it goes straight to MainActivity and closes this one.
        if (checkSelfPermission(
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Routes.startPermissionActivity(this@OnboardingActivityFirstOpen)
        } else {
            startActivity(Intent(this@OnboardingActivityFirstOpen, MainActivity::class.java))
            finish()
        }

    }


    private var cTimer: CountDownTimer? = null
    fun initDataOb() {
        onBoardingViewPagerAdapter = OnboardingViewPagerAdapterNew(supportFragmentManager, lifecycle, this)
        mBinding.vpgIntro.adapter = onBoardingViewPagerAdapter
        mBinding.vpgIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The delayed call reads listFragment at the position captured now, even if the
                // user has paged on.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        onBoardingViewPagerAdapter.listFragment[position].loadAd()
                    }, 400
                )
            }

        })
    }

    override fun initViews() {
        super.initViews()
        initDataOb()

    }

    override fun onBackPressed() {
        // Back exits the whole task instead of returning to an earlier screen.
        finishAffinity()
    }

    fun onNext(){
        val currentPosition = mBinding.vpgIntro.getCurrentItem()
        if (currentPosition == onBoardingViewPagerAdapter.listFragment.size-1) {
            openNextStep()
            return
        }

            mBinding.vpgIntro.setCurrentItem(
                mBinding.vpgIntro.getCurrentItem() + 1
            )
    }



}
