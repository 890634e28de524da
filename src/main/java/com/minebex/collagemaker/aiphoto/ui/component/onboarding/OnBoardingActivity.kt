/*
 * Runs the onboarding pager: four guide pages, with a full-screen native ad page added after the
 * second guide page and another after the third when those ads are already loaded at setup.
 * getData builds the page list once and records which ad pages it added. Every page change then
 * picks one of four layout routines from which ads exist and were added, and that routine sets the
 * dots, button label, bottom ad frame and swipe lock for the page index. A shared main-thread
 * handler unlocks swiping two seconds after an ad page appears, and each page change clears it
 * first; the last page's button checks camera permission before leaving.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ads.gam.ads.GamAd
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.ads.PreLoadNativeListener
import com.minebex.collagemaker.aiphoto.models.GuideModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isNetwork
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter.OnBoardingAdapter
import com.minebex.collagemaker.aiphoto.utils.Routes
import com.minebex.collagemaker.aiphoto.databinding.ActivityOnboardingBinding
import kotlin.math.abs

/**
 * Receives preload results through PreLoadNativeListener once initViews registers it with
 * AdsManager; both callbacks act only while the first page is showing.
 */
class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>(), PreLoadNativeListener {
    /**
     * Index of the page last laid out by a layout routine; the preload callbacks compare it with 0
     * so a late ad never redraws the bottom frame while another page is showing.
     */
    private var posViewPager = 0
    private var tutorialAdapter: OnBoardingAdapter? = null
    private var isFirstShowOnBoarding = false
    /**
     * Single main-thread handler for the delayed swipe unlock; layout routines clear it on every
     * page change, and onDestroy clears it so no unlock runs after the activity is gone.
     */
    private val handler by lazy {
        Handler(
            Looper.getMainLooper()
        )
    }
    /**
     * True until the user first leaves page 0; while true, page 0 keeps the ad already drawn by
     * initViews instead of redrawing it.
     */
    private var showFirst = true
    /**
     * Page index before the current selection. onPageSelected updates it only after the layout
     * routine has run, so enableUserInput compares against the page being left; the start value of
     * -1 makes the first selection count as a forward move.
     */
    private var lastPosition = -1
    /**
     * Set only by getData, when it added the ad page after the third guide page; if that ad
     * arrives later the flag stays false, so the dispatch keeps matching the page list that was
     * actually built.
     */
    private var isLoadAds34Success = false
    /**
     * Set only by getData, when it added the ad page after the second guide page.
     */
    private var isLoadAds23Success = false
    private var shakeAnimator: Animator? = null

    // Re-enables swiping once the delay on a full-screen ad page has passed
    private val runnableAutoNextPageAds = Runnable {
        mBinding.viewPager2.isUserInputEnabled = true
    }

    /**
     * Locks swiping only when moving forward onto a page flagged as an ad; any other move unlocks
     * it. Example: lastPosition 2, position 3, isAds true gives locked; lastPosition 4, position 3
     * gives unlocked whatever isAds is.
     */
    private fun enableUserInput(position: Int, isAds: Boolean) {
        if (lastPosition < position && isAds) {
            mBinding.viewPager2.isUserInputEnabled = false
        } else {
            mBinding.viewPager2.isUserInputEnabled = true
        }
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_onboarding
    }
    override fun initViews() {
        // The default of true covers a first launch where the key was never stored.
        isFirstShowOnBoarding =
            prefs.getBoolean("KEY_FIRST_ON_BOARDING", true)
        AdsManager.loadNativeHome(this)
        mBinding.tvGetStart.text = getString(R.string.txt_next)
        tutorialAdapter = OnBoardingAdapter(this)
        mBinding.viewPager2.adapter = tutorialAdapter
        mBinding.viewPager2.clipToPadding = false
        mBinding.viewPager2.clipChildren = false
        // Keeps up to five pages on each side bound, which covers the largest list of six pages,
        // so pages and their ads are not rebuilt while moving through them.
        mBinding.viewPager2.offscreenPageLimit = 5
        // Child 0 of ViewPager2 is its internal RecyclerView; turning overscroll off removes the
        // edge glow at the first and last pages.
        mBinding.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // Swiping starts locked; the layout routines and the ad-page timer decide when it opens.
        mBinding.viewPager2.isUserInputEnabled = false
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(100))
        // Shrinks and fades neighbouring pages by their distance from centre: position 0 gives
        // scaleY 1 and alpha 1, position 0.5 gives scaleY 0.9 and alpha 0.65, position 1 gives
        // scaleY 0.8 and alpha 0.3.
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.8f + r * 0.2f
            page.alpha = 1f - abs(position) * 0.7f
        }
        mBinding.viewPager2.setPageTransformer(compositePageTransformer)
        // Each selection lays out the overlay controls again for the new index.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint(
                "InvalidAnalyticsName", "UseCompatLoadingForDrawables"
            )
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The nine checks below are mutually exclusive, so exactly one layout routine runs
                // per page change while online. The AdsManager fields say which ads exist now, and
                // the two flags say which ad pages getData put in the list; an ad that arrived
                // after getData is non-null with its flag false and is treated as absent. Example:
                // both ads are non-null but only the second-guide ad was present at setup, so
                // showAdsFull23 is used.
                if (this@OnBoardingActivity.isNetwork()) {
                    if (AdsManager.nativeAdOnboardingFull23 != null && AdsManager.nativeAdOnboardingFull34 != null && isLoadAds23Success && isLoadAds34Success) {
                        show2AdsFull(position)
                    }
                    if (AdsManager.nativeAdOnboardingFull23 != null && AdsManager.nativeAdOnboardingFull34 == null && isLoadAds23Success) {
                        showAdsFull23(position)
                    }
                    if (AdsManager.nativeAdOnboardingFull23 != null && AdsManager.nativeAdOnboardingFull34 == null && !isLoadAds23Success) {
                        noShowAdsFull(position)
                    }
                    if (AdsManager.nativeAdOnboardingFull23 != null && AdsManager.nativeAdOnboardingFull34 != null && !isLoadAds23Success && isLoadAds34Success) {
                        showAdsFull34(position)
                    }
                    if (AdsManager.nativeAdOnboardingFull23 != null && AdsManager.nativeAdOnboardingFull34 != null && isLoadAds23Success && !isLoadAds34Success) {
                        showAdsFull23(position)
                    }
                    if (AdsManager.nativeAdOnboardingFull23 != null && AdsManager.nativeAdOnboardingFull34 != null && !isLoadAds23Success && !isLoadAds34Success) {
                        noShowAdsFull(position)
                    }
                    if (AdsManager.nativeAdOnboardingFull23 == null && AdsManager.nativeAdOnboardingFull34 != null && isLoadAds34Success) {
                        showAdsFull34(position)
                    }
                    if (AdsManager.nativeAdOnboardingFull23 == null && AdsManager.nativeAdOnboardingFull34 != null && !isLoadAds34Success) {
                        noShowAdsFull(position)
                    }
                    if (AdsManager.nativeAdOnboardingFull23 == null && AdsManager.nativeAdOnboardingFull34 == null) {
                        noShowAdsFull(position)
                    }
                } else {
                    // Offline always uses the four-page layout with no ad pages.
                    noShowAdsFull(position)
                }
                // Stored after the dispatch so routines that call enableUserInput still see the
                // page being left.
                lastPosition = position
            }
        })
        // Builds the list after the callback is registered; the flags it sets are what
        // onPageSelected reads from then on.
        getData()

        // From here on AdsManager reports preload results through onLoadNativeSuccess and
        // onLoadNativeFail.
        AdsManager.setPreLoadNativeCallback(this)
        // Draws whatever bottom native ad is already loaded; with none the frame is hidden until
        // onLoadNativeSuccess calls this again.
        showNativeOnBoardingAds()
    }

    override fun onClickViews() {
        mBinding.tvGetStart.apply {
            setOnClickListener {
                val viewPager2 = mBinding.viewPager2
                // itemCount minus one is the last index, 3 to 5 depending on how many ad pages
                // were added; on that page the button leaves onboarding, elsewhere it moves
                // forward one page. With a null adapter the comparison is against null and never
                // matches.
                if (viewPager2.currentItem == (tutorialAdapter?.itemCount?.minus(1))) {
                    gotoNextScreen()
                } else {
                    viewPager2.currentItem = viewPager2.currentItem + 1
                }
            }
        }
        // btnNext and iconBack both move forward one page.
        mBinding.btnNext.setOnClickListener {
            mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem + 1
        }
        mBinding.iconBack.setOnClickListener {
            mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem + 1
        }
    }

    /**
     * Builds the pages in a fixed order: guide 1, guide 2, optional ad page, guide 3, optional ad
     * page, guide 4. Example: only the first ad loaded gives five pages with the ad at index 2;
     * both loaded gives six pages with ads at 2 and 4.
     */
    private fun getData() {
        val list: MutableList<GuideModel> = ArrayList()
        list.add(
            GuideModel(
                R.drawable.img_ob_1,
                R.string.onboard_title_1,
                R.string.onboard_des_1
            )
        )
        list.add(
            GuideModel(
                R.drawable.img_ob_2,
                R.string.onboard_title_2,
                R.string.onboard_des_2
            )
        )
        // The ad page is added only if the ad is already loaded at this moment; its entry carries
        // 0 and -1 in place of resource ids, and the flag records that the list contains it.
        if (AdsManager.nativeAdOnboardingFull23 != null) {
            list.add(
                GuideModel(
                    0,
                    -1,
                    -1
                )
            )
            isLoadAds23Success = true
        }
        list.add(
            GuideModel(
                R.drawable.img_ob_3,
                R.string.onboard_title_3,
                R.string.onboard_des_3
            )
        )
        if (AdsManager.nativeAdOnboardingFull34 != null) {
            list.add(
                GuideModel(
                    0,
                    -1,
                    -1
                )
            )
            isLoadAds34Success = true
        }
        list.add(
            GuideModel(
                R.drawable.img_ob_4,
                R.string.onboard_title_4,
                R.string.onboard_des_4
            )
        )

        // Submitted once; nothing here rebuilds the list if an ad loads later.
        tutorialAdapter?.submitData(list)
    }

    private fun gotoNextScreen() {
        // Without camera permission onboarding hands off to the permission screen; with it,
        // MainActivity starts and this activity finishes so Back does not return here.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Routes.startPermissionActivity(this)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending swipe unlock posted on the shared handler.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onLoadNativeSuccess() {
        // Only page 0 shows nativeAdOnBoarding in the bottom frame, so a preload that finishes on
        // any other page is ignored.
        if (posViewPager != 0) return
        showNativeOnBoardingAds()
    }

    override fun onLoadNativeFail() {
        if (posViewPager != 0) return
        // On failure the frame stays visible only if an earlier ad object is still held.
        if (AdsManager.nativeAdOnBoarding == null) {
            mBinding.frAds.goneView()
        } else {
            mBinding.frAds.visibleView()
        }
    }

    /**
     * Draws nativeAdOnBoarding into the bottom frame, passing the large shimmer view along as the
     * loading state; offline or with no ad, the frame is hidden.
     */
    private fun showNativeOnBoardingAds() {
        if (!isNetwork(this)) {
            mBinding.frAds.goneView()
            return
        }
        if (AdsManager.nativeAdOnBoarding != null) {
            mBinding.frAds.visibleView()
            GamAd.getInstance().populateNativeAdView(
                this,
                AdsManager.nativeAdOnBoarding,
                mBinding.frAds,
                mBinding.shimmerAds.shimmerNativeLarge
            )
        } else {
            mBinding.frAds.goneView()
        }
    }

    /**
     * Same pattern for the last guide page with nativeAdOnBoarding4. The frame is first cleared
     * and filled with a freshly inflated shimmer layout, and population runs on a 1 ms delayed
     * post, so it happens on a later main-thread pass after the shimmer has been added.
     */
    private fun showNativeOnBoardingAdsPage4() {
        if (!isNetwork(this)) {
            mBinding.frAds.goneView()
            return
        }
        if (AdsManager.nativeAdOnBoarding4 != null) {
            mBinding.frAds.visibleView()
            val shimmerContainer = LayoutInflater.from(this)
                .inflate(R.layout.ads_shimmer_native_large, null)
            mBinding.frAds.removeAllViews()
            mBinding.frAds.addView(shimmerContainer)
            // Posted on a new Handler rather than the shared one, so the page-change cleanup does
            // not cancel it.
            Handler(Looper.getMainLooper()).postDelayed({
                GamAd.getInstance().populateNativeAdView(
                    this,
                    AdsManager.nativeAdOnBoarding4,
                    mBinding.frAds,
                    mBinding.shimmerAds.shimmerNativeLarge
                )
            }, 1)
        } else {
            mBinding.frAds.goneView()
        }
    }

    /**
     * Layout for six pages when both ad pages are in the list: 0 guide 1, 1 guide 2, 2 ad, 3 guide
     * 3, 4 ad, 5 guide 4. The four dots track guide pages only, so ad pages leave them as they
     * were.
     */
    fun show2AdsFull(position: Int) {
        when (position) {
            0 -> {
                posViewPager = 0
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                if (AdsManager.nativeAdOnBoarding != null) {
                    mBinding.frAds.visibleView()
                    // On a return to page 0 the frame may still hold the last page's ad, since
                    // showNativeOnBoardingAdsPage4 fills the same frame; a shimmer is shown and
                    // the ad is redrawn 1 ms later. On the very first show initViews has already
                    // drawn it.
                    if (!showFirst) {
                        val shimmerContainer = LayoutInflater.from(this)
                            .inflate(R.layout.ads_shimmer_native_large, null)
                        mBinding.frAds.removeAllViews()
                        mBinding.frAds.addView(shimmerContainer)
                        Handler(Looper.getMainLooper()).postDelayed({
                            showNativeOnBoardingAds()
                        }, 1)
                    }
                } else {
                    mBinding.frAds.goneView()
                }
                mBinding.llCircle.visibleView()
                mBinding.btnNext.goneView()
                mBinding.animSwipeToNext.goneView()
                mBinding.iconBack.goneView()
                // Drops any pending unlock from an ad page so it cannot open swiping on this page.
                handler.removeCallbacksAndMessages(null)
            }

            1 -> {
                posViewPager = 1
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                mBinding.frAds.goneView()
                // Leaving page 0 once makes every later return to it redraw its ad.
                showFirst = false
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
            }

            2 -> {
                posViewPager = 2
                val nativeAdOnboardingFull23 = AdsManager.nativeAdOnboardingFull23
                if (nativeAdOnboardingFull23 != null) {
                    // Hands the ad for this page to the adapter as the page is selected.
                    tutorialAdapter?.setNativeId(nativeAdOnboardingFull23)
                }
                mBinding.animSwipeToNext.goneView()
                mBinding.frAds.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.visibleView()
                showFirst = false
                handler.removeCallbacksAndMessages(null)
                // Swiping on the ad page opens two seconds after it is selected, and until then
                // the visible iconBack moves on; selecting any other page first cancels the
                // pending unlock.
                handler.postDelayed(runnableAutoNextPageAds, 2000)
            }

            3 -> {
                posViewPager = 3
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                mBinding.frAds.goneView()
                showFirst = false
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
                // Swiping is locked again after the ad page, and btnNext is the visible way
                // forward.
                mBinding.viewPager2.isUserInputEnabled = false
            }

            4 -> {
                posViewPager = 4
                val nativeAdOnboardingFull34 = AdsManager.nativeAdOnboardingFull34
                if (nativeAdOnboardingFull34 != null) {
                    tutorialAdapter?.setNativeId(nativeAdOnboardingFull34)
                }
                mBinding.animSwipeToNext.goneView()
                mBinding.frAds.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.visibleView()
                showFirst = false
                handler.removeCallbacksAndMessages(null)
                // Same two-second unlock as the first ad page.
                handler.postDelayed(runnableAutoNextPageAds, 2000)
            }

            5 -> {
                posViewPager = 5
                mBinding.tvGetStart.text = getString(R.string.get_started)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_select)
                // The last page shows nativeAdOnBoarding4 in the bottom frame and the label for
                // leaving onboarding, with swiping locked.
                if (AdsManager.nativeAdOnBoarding4 != null) {
                    mBinding.frAds.visibleView()
                    showNativeOnBoardingAdsPage4()
                } else {
                    mBinding.frAds.goneView()
                }
                showFirst = false
                mBinding.llCircle.visibleView()
                mBinding.btnNext.goneView()
                mBinding.animSwipeToNext.goneView()
                mBinding.iconBack.goneView()
                mBinding.viewPager2.isUserInputEnabled = false
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Layout for five pages with only the ad after guide 2 in the list: 0 guide 1, 1 guide 2, 2
     * ad, 3 guide 3, 4 guide 4. Also used when both ads now exist but only this one was present
     * when the list was built.
     */
    fun showAdsFull23(position: Int) {
        when (position) {
            0 -> {
                posViewPager = 0
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                if (AdsManager.nativeAdOnBoarding != null) {
                    mBinding.frAds.visibleView()
                    if (!showFirst) {
                        val shimmerContainer = LayoutInflater.from(this)
                            .inflate(R.layout.ads_shimmer_native_large, null)
                        mBinding.frAds.removeAllViews()
                        mBinding.frAds.addView(shimmerContainer)
                        Handler(Looper.getMainLooper()).postDelayed({
                            showNativeOnBoardingAds()
                        }, 1)
                    }
                } else {
                    mBinding.frAds.goneView()
                }
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.visibleView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
            }

            1 -> {

                posViewPager = 1
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                mBinding.frAds.goneView()
                showFirst = false
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
            }

            2 -> {

                posViewPager = 2
                val nativeAdOnboardingFull23 = AdsManager.nativeAdOnboardingFull23
                if (nativeAdOnboardingFull23 != null) {
                    tutorialAdapter?.setNativeId(nativeAdOnboardingFull23)
                }
                mBinding.animSwipeToNext.goneView()
                mBinding.frAds.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.visibleView()
                showFirst = false
                handler.removeCallbacksAndMessages(null)
                // Swiping on the ad page opens after two seconds unless another page is selected
                // first.
                handler.postDelayed(runnableAutoNextPageAds, 2000)
            }

            3 -> {
                posViewPager = 3
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.frAds.goneView()
                showFirst = false
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
                // Swiping is locked after the ad page here too.
                mBinding.viewPager2.isUserInputEnabled = false
            }

            // Index 4 is the last page in this layout, so it gets the leaving label, all four dots
            // and the last-page ad.
            4 -> {
                posViewPager = 4
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_select)
                mBinding.tvGetStart.text = getString(R.string.get_started)
                if (AdsManager.nativeAdOnBoarding4 != null) {
                    mBinding.frAds.visibleView()
                    showNativeOnBoardingAdsPage4()
                } else {
                    mBinding.frAds.goneView()
                }
                showFirst = false
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.visibleView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Layout for five pages with only the ad after guide 3 in the list: 0 guide 1, 1 guide 2, 2
     * guide 3, 3 ad, 4 guide 4. Also reached when the other ad exists but was not in the list.
     */
    fun showAdsFull34(position: Int) {
        when (position) {
            0 -> {
                posViewPager = 0
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                if (AdsManager.nativeAdOnBoarding != null) {
                    mBinding.frAds.visibleView()
                    if (!showFirst) {
                        val shimmerContainer = LayoutInflater.from(this)
                            .inflate(R.layout.ads_shimmer_native_large, null)
                        mBinding.frAds.removeAllViews()
                        mBinding.frAds.addView(shimmerContainer)
                        Handler(Looper.getMainLooper()).postDelayed({
                            showNativeOnBoardingAds()
                        }, 1)
                    }
                } else {
                    mBinding.frAds.goneView()
                }
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.visibleView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
            }

            1 -> {
                posViewPager = 1
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                mBinding.frAds.goneView()
                showFirst = false
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
            }

            // With the ad at index 3, index 2 is the third guide page and lights three dots.
            2 -> {
                posViewPager = 2
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                mBinding.frAds.goneView()
                showFirst = false
                mBinding.animSwipeToNext.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
            }

            3 -> {
                posViewPager = 3
                val nativeAdOnboardingFull34 = AdsManager.nativeAdOnboardingFull34
                if (nativeAdOnboardingFull34 != null) {
                    tutorialAdapter?.setNativeId(nativeAdOnboardingFull34)
                }
                mBinding.animSwipeToNext.goneView()
                mBinding.frAds.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                // Unlike the other ad-page cases, btnNext stays visible here next to iconBack.
                mBinding.iconBack.visibleView()
                showFirst = false
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(runnableAutoNextPageAds, 2000)
            }

            4 -> {
                posViewPager = 4
                mBinding.tvGetStart.text = getString(R.string.get_started)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_select)
                mBinding.viewPager2.isUserInputEnabled = false
                if (AdsManager.nativeAdOnBoarding4 != null) {
                    mBinding.frAds.visibleView()
                    showNativeOnBoardingAdsPage4()
                } else {
                    mBinding.frAds.goneView()
                }
                showFirst = false
                mBinding.llCircle.visibleView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.goneView()
                mBinding.animSwipeToNext.goneView()
                // enableUserInput with isAds false always takes the unlock branch, so swiping ends
                // up enabled on this last page despite the lock set a few lines above.
                enableUserInput(position, false)
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Layout for the four guide pages with no ad pages, used offline and whenever no ad page was
     * added: indexes 0 to 3 map to guides 1 to 4. This routine never changes the swipe lock
     * itself.
     */
    fun noShowAdsFull(position: Int) {
        when (position) {
            0 -> {
                posViewPager = 0
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                if (AdsManager.nativeAdOnBoarding != null) {
                    mBinding.frAds.visibleView()
                    if (!showFirst) {
                        val shimmerContainer = LayoutInflater.from(this)
                            .inflate(R.layout.ads_shimmer_native_large, null)
                        mBinding.frAds.removeAllViews()
                        mBinding.frAds.addView(shimmerContainer)
                        Handler(Looper.getMainLooper()).postDelayed({
                            showNativeOnBoardingAds()
                        }, 1)
                    }
                } else {
                    mBinding.frAds.goneView()
                }
                mBinding.llCircle.visibleView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.goneView()
                handler.removeCallbacksAndMessages(null)
            }

            1 -> {
                posViewPager = 1
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                mBinding.frAds.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                mBinding.iconBack.goneView()
                showFirst = false
                handler.removeCallbacksAndMessages(null)
            }

            // Index 2 is the third guide page here, so it lights three dots and keeps the bottom
            // frame hidden.
            2 -> {
                posViewPager = 2
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                mBinding.tvGetStart.text = getString(R.string.txt_next)
                mBinding.frAds.goneView()
                mBinding.llCircle.goneView()
                mBinding.btnNext.visibleView()
                mBinding.iconBack.goneView()
                showFirst = false
                handler.removeCallbacksAndMessages(null)
            }

            // Index 3 is the last page in this layout, so its label reads get_started and it shows
            // nativeAdOnBoarding4 when that ad is loaded.
            3 -> {
                posViewPager = 3
                mBinding.tvGetStart.text = getString(R.string.get_started)
                mBinding.view1.setImageResource(R.drawable.ic_view_select)
                mBinding.view2.setImageResource(R.drawable.ic_view_select)
                mBinding.view3.setImageResource(R.drawable.ic_view_select)
                mBinding.view4.setImageResource(R.drawable.ic_view_select)
                mBinding.llCircle.visibleView()
                mBinding.btnNext.goneView()
                mBinding.iconBack.goneView()

                if (AdsManager.nativeAdOnBoarding4 != null) {
                    mBinding.frAds.visibleView()
                    showNativeOnBoardingAdsPage4()
                } else {
                    mBinding.frAds.goneView()
                }
                showFirst = false
                handler.removeCallbacksAndMessages(null)
            }
        }
    }
}
