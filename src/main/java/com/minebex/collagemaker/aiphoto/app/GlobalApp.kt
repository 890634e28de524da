/*
 * Sets up the application process when it starts: it stores a static instance, configures the ad
 * SDK, starts a background sticker copy and points the sticker folder at app-specific storage. It
 * also runs filter thumbnail batches on the IO dispatcher for callers. It maps the device's system
 * language to one of the app's language entries. Background work runs in scopes that are not tied
 * to any lifecycle, and failures in that work are only printed.
 */
package com.minebex.collagemaker.aiphoto.app

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import app.filter.FilterBatchLambda
import app.filter.StickerCopyLambda
import com.ads.gam.admob.Admob
import com.ads.gam.admob.AppOpenManager
import com.ads.gam.ads.GamAd
import com.ads.gam.config.AdjustConfig
import com.ads.gam.config.GamAdConfig
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageActivity
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageModel
import com.minebex.collagemaker.aiphoto.ui.component.onboarding.OnBoardingActivity
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashActivity
import com.minebex.collagemaker.aiphoto.utils.Path
import com.minebex.collagemaker.aiphoto.utils.SystemUtil
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class GlobalApp : Hilt_GlobalApp() {

    companion object {
        /**
         * Assigned in onCreate. Reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: GlobalApp
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is assigned first, so code running inside the later steps can already read
        // it.
        instance = this
        initAds()
        generateSampleBitmap()
        // Runs right after the sticker copy is launched, not after that copy has finished.
        initPath()
    }

    /**
     * Returns immediately. FilterBatchLambda runs on the IO dispatcher, receives the coroutine
     * scope as its argument and is given onDone. An exception thrown inside the batch is only
     * printed by the handler. Each call creates a new scope, so concurrent calls run independently
     * of each other.
     */
    fun produceFilterThumbnails(
        representBimap: Bitmap,
        onDone: (List<Bitmap>) -> Unit
    ) {
        val handler = CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        CoroutineScope(Dispatchers.IO + handler).launch {
            FilterBatchLambda(
                onComplete = onDone,
                globalApp = this@GlobalApp,
                sourceBitmap = representBimap
            )(this)
        }
    }


    private fun generateSampleBitmap() {
        val handler = CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        CoroutineScope(Dispatchers.IO + handler).launch {
            StickerCopyLambda(this@GlobalApp)()
        }
    }

    /**
     * Builds a new list on every call, with 22 entries, and all of them are passed false.
     * Indonesian uses "in", which is the code Java's Locale reports for that language.
     */
    private fun getListLanguageApp(): ArrayList<LanguageModel> {
        val listLanguage = ArrayList<LanguageModel>()
        listLanguage.add(
            LanguageModel(
                "Hindi",
                "hi",
                false,
                R.drawable.ic_hindi
            )
        )
        listLanguage.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish))
        listLanguage.add(LanguageModel("Croatian", "hr", false, R.drawable.ic_croatia))
        listLanguage.add(LanguageModel("Czech", "cs", false, R.drawable.ic_czech_republic))
        listLanguage.add(LanguageModel("Dutch", "nl", false, R.drawable.ic_dutch))
        listLanguage.add(LanguageModel("English", "en", false, R.drawable.ic_english))
        listLanguage.add(LanguageModel("Filipino", "fil", false, R.drawable.ic_filipino))
        listLanguage.add(LanguageModel("French", "fr", false, R.drawable.ic_france))
        listLanguage.add(LanguageModel("German", "de", false, R.drawable.ic_german))
        listLanguage.add(LanguageModel("Indonesian", "in", false, R.drawable.ic_indonesian))
        listLanguage.add(LanguageModel("Italian", "it", false, R.drawable.ic_italian))
        listLanguage.add(LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese))
        listLanguage.add(LanguageModel("Korean", "ko", false, R.drawable.ic_korean))
        listLanguage.add(LanguageModel("Malay", "ms", false, R.drawable.ic_malay))
        listLanguage.add(LanguageModel("Polish", "pl", false, R.drawable.ic_polish))
        listLanguage.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal))
        listLanguage.add(LanguageModel("Russian", "ru", false, R.drawable.ic_russian))
        listLanguage.add(LanguageModel("Serbian", "sr", false, R.drawable.ic_serbian))
        listLanguage.add(LanguageModel("Swedish", "sv", false, R.drawable.ic_swedish))
        listLanguage.add(LanguageModel("Turkish", "tr", false, R.drawable.ic_turkish))
        listLanguage.add(LanguageModel("Vietnamese", "vi", false, R.drawable.ic_vietnamese))
        listLanguage.add(LanguageModel("China", "zh", false, R.drawable.ic_china))
        return listLanguage
    }


    /**
     * Reads the system locale, not the app's own locale. For example, with a device set to French,
     * "fr" is kept only if SystemUtil.languageApp contains it, and then the French entry is
     * returned. A code that languageApp does not contain is swapped for a string that no entry's
     * iso code matches, so the method returns null.
     */
    fun getLanguage(): LanguageModel? {
        val languageCode = Resources.getSystem().configuration.locales.get(0).language
        val iso =
            if (SystemUtil.languageApp.contains(languageCode)) languageCode else ""
        val model = getListLanguageApp().firstOrNull { it.isoLanguage == iso }
        return model
    }

    private fun initAds() {
        // Every setter on the config runs before the config is handed to GamAd.init below.
        mGamAdConfig = GamAdConfig(this, "production")
        val adjustConfig = AdjustConfig(true, resources.getString(R.string.adjust_token))
        mGamAdConfig.setAdjustConfig(adjustConfig)
        mGamAdConfig.setFacebookClientToken(resources.getString(R.string.facebook_client_token))
        mGamAdConfig.setAdjustTokenTiktok(resources.getString(R.string.tiktok_token))
        mGamAdConfig.setIdAdResume("ca-app-pub-0000000000000000/0000000000")
        mGamAdConfig.setIntervalInterstitialAd(40)
        GamAd.getInstance().init(this, mGamAdConfig)
        Admob.getInstance().setDisableAdResumeWhenClickAds(true)
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        // App-open ads on resume are turned off for the splash, language and onboarding screens.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(LanguageActivity::class.java)
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(OnBoardingActivity::class.java)
    }


    private fun initPath() {
        // getExternalFilesDir can return null when shared storage is unavailable. In that case
        // STICKER_FOLDER keeps whatever value it held before.
        getExternalFilesDir(null)?.let {
            Path.STICKER_FOLDER = "${it.absolutePath}/stickers"
        }
    }


}
