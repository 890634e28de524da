/*
 * Lets the user pick an app language from a fixed list of ten, then applies the stored language
 * code to the resources and opens either the main screen or onboarding. When not opened from
 * settings, it puts a shimmer placeholder in frAds and fills it with a preloaded native ad. It
 * also registers itself as the preload listener, so a load that finishes later retries the same
 * fill. The isShowNativeLanguage flag stops a second fill once an ad is shown. onNext runs
 * setLocale before navigating, so the next screen is created after the locale update.
 */
package com.minebex.collagemaker.aiphoto.ui.component.language

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ActivityCallback
import com.ads.gam.ads.GamAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.ads.PreLoadNativeListener
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.databinding.ActivityLanguageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isNetwork
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.utils.Routes
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>(), PreLoadNativeListener {

    var languageAdapter: LanguageAdapter? = null
    var model: LanguageModel? = null
    private var isShowNativeLanguage = false
    private var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Set from the START_SETTING_TO_LANG extra; true means no ads here and Done leads to the main
     * screen instead of onboarding.
     */
    private var isFromSetting = false
    private var isChooseLanguage = false
    private var firstOnBoarding = true
    private var isClickLanguage = false
    private var isClickItem = false

    override fun getLayoutActivity(): Int {
        return R.layout.activity_language
    }

    override fun initViews() {
        super.initViews()
        // Defaults to true when the key was never written, and is passed straight to the
        // onboarding native preload.
        firstOnBoarding = prefs.getBoolean("KEY_FIRST_ON_BOARDING", true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isFromSetting = intent.getBooleanExtra("START_SETTING_TO_LANG", false)
        mBinding.rclLanguage.setHasFixedSize(true)
        mBinding.rclLanguage.layoutManager = LinearLayoutManager(this)
        model = LanguageModel(
            "English", "en", true, R.drawable.ic_english, "English"
        )
        languageAdapter = LanguageAdapter(this, LanguageSelectAction(this, 0), ActivityCallback(this, 12))
        mBinding.rclLanguage.adapter = languageAdapter
        languageAdapter?.submitList(setLanguageDefault())
        if (!isFromSetting) {
            mBinding.frAds.visibleView()
            // Shows an already cached ad first. The listener is registered before the load call,
            // so a load that completes afterwards can reach onLoadNativeSuccess and fill the
            // container then.
            checkLoadNativeLanguage()
            AdsManager.setPreLoadNativeCallback(this)
            AdsManager.loadNativeOnBoarding(this, firstOnBoarding)
        } else {
            // From settings the ad container is hidden and no native load or listener registration
            // happens.
            mBinding.frAds.goneView()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivDone.click(LanguageSelectAction(this, 1))
    }

    /**
     * Replaces the container content with a fresh shimmer and populates it only when there is
     * network, the remote flag is on and an ad is cached. For example, offline leaves the
     * container gone and the flag false, so a later success callback tries again.
     */
    private fun checkLoadNativeLanguage() {
        if (!isShowNativeLanguage) {
            mBinding.frAds.removeAllViews()
            shimmerLayout = LayoutInflater.from(this)
                .inflate(R.layout.shimmer_native_language, null) as ShimmerFrameLayout?
            mBinding.frAds.addView(shimmerLayout)
            if (isNetwork(this) && RemoteConfigUtils.onNativeLanguage) {
                if (AdsManager.nativeAdLanguage != null && shimmerLayout != null) {
                    mBinding.frAds.visibleView()
                    GamAd.getInstance().populateNativeAdView(
                        this,
                        AdsManager.nativeAdLanguage,
                        mBinding.frAds,
                        shimmerLayout
                    )
                    // Once set, later calls, including onLoadNativeSuccess, do nothing, so a shown
                    // ad is not replaced.
                    isShowNativeLanguage = true
                } else {
                    mBinding.frAds.goneView()
                }
            } else {
                mBinding.frAds.goneView()
            }
        }
    }

    override val isHideNavRemote: Boolean = true

    /**
     * Builds ten entries, each with its selected flag false. The insertion order is the display
     * order in the list.
     */
    private fun setLanguageDefault(): List<LanguageModel> {
        val list = ArrayList<LanguageModel>()
        // The stored language is read but not used to preselect an item
        prefs.getString("KEY_LANGUAGE", "en")
        list.add(
            LanguageModel(
                "English",
                "en",
                false,
                R.drawable.ic_english,
                "English"
            )
        )
        list.add(
            LanguageModel(
                "Spanish",
                "es",
                false,
                R.drawable.ic_spanish,
                "Español"
            )
        )
        list.add(
            LanguageModel(
                "Portuguese",
                "pt",
                false,
                R.drawable.ic_portugal,
                "Português"
            )
        )
        list.add(
            LanguageModel(
                "Arabic",
                "ar",
                false,
                R.drawable.ic_arabic,
                "عربي"
            )
        )
        list.add(
            LanguageModel(
                "Russian",
                "ru",
                false,
                R.drawable.ic_russian,
                "Русский"
            )
        )
        list.add(
            LanguageModel(
                "Hindi",
                "hi",
                false,
                R.drawable.ic_india,
                "हिन्दी"
            )
        )
        list.add(
            LanguageModel(
                "French",
                "fr",
                false,
                R.drawable.ic_france,
                "Français"
            )
        )
        list.add(
            LanguageModel(
                "Korean",
                "ko",
                false,
                R.drawable.ic_korean,
                "한국어"
            )
        )
        list.add(
            LanguageModel(
                "German",
                "de",
                false,
                R.drawable.ic_german,
                "Deutsch"
            )
        )
        list.add(
            LanguageModel(
                "Italian",
                "it",
                false,
                R.drawable.ic_italian,
                "Italiano"
            )
        )
        return list
    }

    /**
     * Hides the container only if no language ad is cached, so a failed load does not remove an ad
     * that is already available.
     */
    override fun onLoadNativeFail() {
        if (AdsManager.nativeAdLanguage == null) {
            mBinding.frAds.goneView()
        }
    }

    override fun onLoadNativeSuccess() {
        checkLoadNativeLanguage()
    }

   /**
    * Reads KEY_LANGUAGE, defaulting to "en" when absent. An empty value keeps the device default
    * locale; any other value builds a Locale from it, e.g. "pt" gives Locale("pt"). Either way the
    * process default locale and these resources are updated.
    */
   internal fun setLocale() {
        val language = prefs.getString("KEY_LANGUAGE", "en")
        if (language == "") {
            val config = Configuration()
            val locale = Locale.getDefault()
            Locale.setDefault(locale)
            config.locale = locale
            resources.updateConfiguration(
                config,
                resources.displayMetrics
            )
        } else {
            if (language.equals("", ignoreCase = true)) return
            val myLocale = Locale(language)
            Locale.setDefault(myLocale)
            val config = Configuration()
            config.locale = myLocale
            resources.updateConfiguration(
                config,
                resources.displayMetrics
            )
        }
    }
    /**
     * Like checkLoadNativeLanguage, but it uses the click native ad and skips the remote-config
     * check. It also leaves isShowNativeLanguage untouched and returns before touching the
     * container when offline.
     */
    fun showAdClick() {
        if (!isNetwork(this)) return
        mBinding.frAds.removeAllViews()
        shimmerLayout = LayoutInflater.from(this)
            .inflate(R.layout.shimmer_native_language, null) as ShimmerFrameLayout?
        mBinding.frAds.addView(shimmerLayout)
        // Without a click ad the container is hidden right after the shimmer was added, so no
        // placeholder stays on screen.
        if (AdsManager.nativeAdLanguageClick != null && shimmerLayout != null) {
            mBinding.frAds.visibleView()
            GamAd.getInstance().populateNativeAdView(
                this,
                AdsManager.nativeAdLanguageClick,
                mBinding.frAds,
                shimmerLayout
            )
        } else {
            mBinding.frAds.goneView()
        }
    }

    fun startMainOrOnBoarding() {
        // Any exception from starting the next screen is only printed, and the user stays on this
        // screen.
        try {
            if (isFromSetting) {
                Routes.startMainActivity(this)
            } else {
                Routes.startOnBoardingActivity2(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onNext() {
        // Both steps run in order on the main dispatcher, so the locale is set before the next
        // screen is started.
        CoroutineScope(Dispatchers.Main).launch {
            setLocale()
            startMainOrOnBoarding()
        }
    }

}
