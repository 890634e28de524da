package com.minebex.collagemaker.aiphoto.ui.component.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ads.gam.ads.GamAd
import com.ads.gam.ads.wrapper.ApInterstitialAd
import com.ads.gam.billing.AppPurchase
import com.ads.gam.funtion.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.initialization.InitializationStatus
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.databinding.ActivitySplashBinding
import com.minebex.collagemaker.aiphoto.utils.Routes
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher. It starts Remote Config, then shows the splash interstitial when one comes, and
 * goes on after it, or after DEFAULT_LIMIT_TIME_SPLASH at the latest: to the language screen on
 * a first open, to the permission screen while the camera permission is missing, else to main.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    val viewModel: SplashViewModel by viewModels()

    private val handler = Handler(Looper.getMainLooper())
    private var isGoneNext = false
    private val limitSplash = Runnable { goNext() }

    override fun getLayoutActivity(): Int = R.layout.activity_splash

    override fun initViews() {
        super.initViews()
        // The limit runs from the start, so a config or ad request that never answers still
        // lets the app go on.
        handler.postDelayed(limitSplash, AppConstants.DEFAULT_LIMIT_TIME_SPLASH)
        RemoteConfigUtils.init(object : RemoteConfigUtils.Listener {
            override fun loadSuccess() {
                loadInterSplash()
            }
        })
    }

    private fun loadInterSplash() {
        if (!RemoteConfigUtils.onInterSplash || AppPurchase.getInstance().isPurchased) {
            goNext()
            return
        }
        GamAd.getInstance().loadInterstitialAd(this, ID_INTER_SPLASH, object : AdCallback() {
            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                if (interstitialAd == null) {
                    goNext()
                    return
                }
                if (isGoneNext || isFinishing || isDestroyed) return
                handler.removeCallbacks(limitSplash)
                GamAd.getInstance().forceShowInterstitial(this@SplashActivity, interstitialAd, object : AdCallback() {
                    override fun onNextAction() {
                        goNext()
                    }
                })
            }

            override fun onAdFailedToLoad(adError: LoadAdError?) {
                goNext()
            }
        })
    }

    /**
     * Runs once, whichever of the ad and the time limit comes first.
     */
    private fun goNext() {
        if (isGoneNext || isFinishing || isDestroyed) return
        isGoneNext = true
        handler.removeCallbacks(limitSplash)
        val languageChosen = prefs.getBoolean(AppConstants.KEY_SELECT_LANGUAGE, false) &&
            !prefs.getString(AppConstants.KEY_LANGUAGE, null).isNullOrEmpty()
        when {
            !languageChosen -> Routes.startLanguageActivity(this, null)
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED -> Routes.startPermissionActivity(this)
            else -> Routes.startMainActivity(this)
        }
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(limitSplash)
        super.onDestroy()
    }

    companion object {
        private const val ID_INTER_SPLASH = "ca-app-pub-0000000000000000/0000000023"

        /**
         * The ads SDK's start-up result. The splash waits on Remote Config and its own ad request,
         * not on this, so nothing of the status is read.
         */
        @JvmStatic
        fun handleInitStatus(initializationStatus: InitializationStatus) {
        }
    }
}
