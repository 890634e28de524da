package com.minebex.collagemaker.aiphoto.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.ads.gam.ads.GamAd
import com.ads.gam.ads.wrapper.ApInterstitialAd
import com.ads.gam.ads.wrapper.ApNativeAd
import com.ads.gam.billing.AppPurchase
import com.ads.gam.funtion.AdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.models.AdsStateFunc
import com.minebex.collagemaker.aiphoto.models.NativeAdsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide holder of the app's ads: preloads the native ads that later screens show, loads
 * banners and shows interstitials. Each ad is requested only while its remote flag is on and the
 * app is not purchased. When no ad comes, the caller's callback still runs, so every flow goes on
 * as it does without ads.
 */
object AdsManager {
    private const val TAG = "AdsManager"

    private const val ID_NATIVE_BACK = "ca-app-pub-0000000000000000/0000000010"
    private const val ID_NATIVE_COLLAGE = "ca-app-pub-0000000000000000/0000000011"
    private const val ID_NATIVE_HOME = "ca-app-pub-0000000000000000/0000000012"
    private const val ID_NATIVE_LANGUAGE = "ca-app-pub-0000000000000000/0000000013"
    private const val ID_NATIVE_LANGUAGE_CLICK = "ca-app-pub-0000000000000000/0000000014"
    private const val ID_NATIVE_ON_BOARDING = "ca-app-pub-0000000000000000/0000000015"
    private const val ID_NATIVE_ON_BOARDING_4 = "ca-app-pub-0000000000000000/0000000016"
    private const val ID_NATIVE_ON_BOARDING_FULL_23 = "ca-app-pub-0000000000000000/0000000017"
    private const val ID_NATIVE_ON_BOARDING_FULL_34 = "ca-app-pub-0000000000000000/0000000018"
    private const val ID_NATIVE_PERMISSION = "ca-app-pub-0000000000000000/0000000019"
    private const val ID_INTER_HOME = "ca-app-pub-0000000000000000/0000000020"
    private const val ID_INTER_TEMPLATE = "ca-app-pub-0000000000000000/0000000021"
    private const val ID_INTER_EXPORT = "ca-app-pub-0000000000000000/0000000022"

    var nativeBack: ApNativeAd? = null
    var nativePermission: ApNativeAd? = null
    var nativeCollage: ApNativeAd? = null
    var nativeAdLanguage: ApNativeAd? = null
    var nativeAdLanguageClick: ApNativeAd? = null
    var nativeAdOnBoarding: ApNativeAd? = null
    var nativeAdOnBoarding4: ApNativeAd? = null
    var nativeAdOnboardingFull23: ApNativeAd? = null
    var nativeAdOnboardingFull34: ApNativeAd? = null

    /** Reloads of the gallery native, shared by every PhotoActivity. */
    var countReloadNativeGallery = 0
    /** Back presses on the gallery; BackDialog gets the count. */
    var countBack = 0

    private val _nativeHomeStateFlow = MutableStateFlow(NativeAdsModel())
    val nativeHomeStateFlow: StateFlow<NativeAdsModel> = _nativeHomeStateFlow.asStateFlow()

    /** Holds no value until a template native is loaded, so the template list shows no ad row. */
    val nativeTemplateMutableLiveData = MutableLiveData<NativeAdsModel>()

    /** The screen told of each preload's result; a later screen replaces an earlier one. */
    private var preLoadNativeCallback: PreLoadNativeListener? = null

    private var interExport: ApInterstitialAd? = null

    fun setPreLoadNativeCallback(listener: PreLoadNativeListener?) {
        preLoadNativeCallback = listener
    }

    private fun canRequest(enabled: Boolean): Boolean =
        enabled && !AppPurchase.getInstance().isPurchased

    /**
     * Requests one native ad and hands the result to onResult: the ad, or null when none came or
     * none was requested.
     */
    private fun loadNative(
        activity: Activity,
        idNative: String,
        layoutNative: Int,
        enabled: Boolean,
        onResult: (ApNativeAd?) -> Unit
    ) {
        if (!canRequest(enabled)) {
            onResult(null)
            return
        }
        GamAd.getInstance().loadNativeAdResultCallback(activity, idNative, layoutNative, object : AdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                onResult(nativeAd)
            }

            override fun onAdFailedToLoad(adError: LoadAdError?) {
                Log.d(TAG, "native $idNative failed: ${adError?.message}")
                onResult(null)
            }
        })
    }

    /** Preloads one native into a slot and tells the registered screen how it went. */
    private fun preloadNative(
        activity: Activity,
        idNative: String,
        enabled: Boolean,
        store: (ApNativeAd) -> Unit
    ) {
        loadNative(activity, idNative, R.layout.layout_native_gallery, enabled) { ad ->
            if (ad != null) {
                store(ad)
                preLoadNativeCallback?.onLoadNativeSuccess()
            } else {
                preLoadNativeCallback?.onLoadNativeFail()
            }
        }
    }

    fun loadBanner(
        mActivity: Activity,
        idBanner: String,
        frBannerAd: FrameLayout,
        enabled: Boolean = true,
        collapsible: Boolean = false,
        onDone: () -> Unit = {}
    ) {
        if (!canRequest(enabled)) {
            frBannerAd.visibility = View.GONE
            onDone()
            return
        }
        frBannerAd.visibility = View.VISIBLE
        GamAd.getInstance().loadBanner(mActivity, idBanner, frBannerAd, collapsible, object : AdCallback() {
            override fun onAdLoaded() {
                onDone()
            }

            override fun onAdFailedToLoad(adError: LoadAdError?) {
                frBannerAd.visibility = View.GONE
                onDone()
            }
        })
    }

    /**
     * Fills frNative with a native ad in place of the shimmer, or hides it when none comes. onDone
     * runs once the request has ended either way.
     */
    fun loadNativeLoading(
        activity: Activity,
        idNative: String,
        enabled: Boolean,
        frNative: FrameLayout,
        shimmer: ShimmerFrameLayout,
        layoutNative: Int,
        onDone: () -> Unit
    ) {
        loadNative(activity, idNative, layoutNative, enabled) { ad ->
            if (ad != null && !activity.isFinishing && !activity.isDestroyed) {
                GamAd.getInstance().populateNativeAdView(activity, ad, frNative, shimmer)
            } else {
                shimmer.stopShimmer()
                frNative.visibility = View.GONE
            }
            onDone()
        }
    }

    /** Preloads the native that BackDialog shows; a held ad is kept. */
    fun loadNativeBack(activity: Activity) {
        if (nativeBack != null) return
        loadNative(activity, ID_NATIVE_BACK, R.layout.layout_native_gallery, RemoteConfigUtils.onEnableNativeBack) {
            if (it != null) nativeBack = it
        }
    }

    fun loadNativeCollage(activity: Activity) {
        preloadNative(activity, ID_NATIVE_COLLAGE, RemoteConfigUtils.onEnableNativeCollage) { nativeCollage = it }
    }

    /** The home slider shows the native by the state of nativeHomeStateFlow. */
    fun loadNativeHome(activity: Activity) {
        if (_nativeHomeStateFlow.value.state == AdsStateFunc.LOADING ||
            _nativeHomeStateFlow.value.state == AdsStateFunc.LOADED
        ) return
        if (!canRequest(RemoteConfigUtils.onEnableNativeHome)) {
            _nativeHomeStateFlow.value = NativeAdsModel(null, AdsStateFunc.FAILED)
            return
        }
        _nativeHomeStateFlow.value = NativeAdsModel(null, AdsStateFunc.LOADING)
        loadNative(activity, ID_NATIVE_HOME, R.layout.layout_native_gallery, true) { ad ->
            _nativeHomeStateFlow.value =
                if (ad != null) NativeAdsModel(ad, AdsStateFunc.LOADED) else NativeAdsModel(null, AdsStateFunc.FAILED)
        }
    }

    /**
     * Called from the language screen: loads its own natives (the language ad when none is held
     * yet, and the one shown after a language is picked), and on a first open also the natives of
     * the onboarding and permission screens that follow.
     */
    fun loadNativeOnBoarding(activity: Activity, firstOnBoarding: Boolean) {
        if (nativeAdLanguage == null) {
            preloadNative(activity, ID_NATIVE_LANGUAGE, RemoteConfigUtils.onNativeLanguage) { nativeAdLanguage = it }
        }
        preloadNative(activity, ID_NATIVE_LANGUAGE_CLICK, RemoteConfigUtils.onNativeClick) { nativeAdLanguageClick = it }
        if (!firstOnBoarding) return
        preloadNative(activity, ID_NATIVE_ON_BOARDING, RemoteConfigUtils.onNativeOnBoarding) { nativeAdOnBoarding = it }
        preloadNative(activity, ID_NATIVE_ON_BOARDING_4, RemoteConfigUtils.onNativeOnBoarding) { nativeAdOnBoarding4 = it }
        preloadNative(activity, ID_NATIVE_ON_BOARDING_FULL_23, RemoteConfigUtils.onboardingFull23) {
            nativeAdOnboardingFull23 = it
        }
        preloadNative(activity, ID_NATIVE_ON_BOARDING_FULL_34, RemoteConfigUtils.onboardingFull34) {
            nativeAdOnboardingFull34 = it
        }
        preloadNative(activity, ID_NATIVE_PERMISSION, RemoteConfigUtils.onNativePermission) { nativePermission = it }
    }

    /** Preloads the interstitial shown after an export; a held one is kept. */
    fun getInterExport(activity: Activity) {
        if (interExport != null || !canRequest(RemoteConfigUtils.onEnableInterSaver)) return
        GamAd.getInstance().loadInterstitialAd(activity, ID_INTER_EXPORT, object : AdCallback() {
            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                interExport = interstitialAd
            }

            override fun onAdFailedToLoad(adError: LoadAdError?) {
                Log.d(TAG, "interstitial export failed: ${adError?.message}")
            }
        })
    }

    private fun showInter(context: Context, interstitialAd: ApInterstitialAd, onNext: () -> Unit) {
        GamAd.getInstance().forceShowInterstitial(context, interstitialAd, object : AdCallback() {
            override fun onNextAction() {
                onNext()
            }
        })
    }

    /** Loads an interstitial and shows it; onNext runs after it, or at once when none comes. */
    private fun loadAndShowInter(context: Context, idInter: String, enabled: Boolean, onNext: () -> Unit) {
        if (!canRequest(enabled)) {
            onNext()
            return
        }
        GamAd.getInstance().loadInterstitialAd(context, idInter, object : AdCallback() {
            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                if (interstitialAd != null) showInter(context, interstitialAd, onNext) else onNext()
            }

            override fun onAdFailedToLoad(adError: LoadAdError?) {
                onNext()
            }
        })
    }

    fun showInterHome(context: Context, onNext: () -> Unit) {
        loadAndShowInter(context, ID_INTER_HOME, RemoteConfigUtils.onEnableInterHome, onNext)
    }

    fun showInterTemplate(context: Context, onNext: () -> Unit) {
        loadAndShowInter(context, ID_INTER_TEMPLATE, RemoteConfigUtils.onEnableInterHome, onNext)
    }

    /**
     * Shows the preloaded export interstitial, then runs onNext and preloads the next one. Without
     * a held ad, onNext runs at once.
     */
    fun showInterExport(activity: Activity, onNext: () -> Unit) {
        val ad = interExport
        if (ad == null || !canRequest(RemoteConfigUtils.onEnableInterSaver)) {
            onNext()
            return
        }
        interExport = null
        showInter(activity, ad) {
            onNext()
            getInterExport(activity)
        }
    }

    fun showInterExportCollage(activity: Activity, onNext: () -> Unit) {
        showInterExport(activity, onNext)
    }
}
