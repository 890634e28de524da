package com.minebex.collagemaker.aiphoto.ui.bases

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import com.minebex.collagemaker.aiphoto.utils.EasyPreferences
import java.util.Locale

/**
 * Base of every screen: applies the saved language, inflates the data-binding layout named by
 * getLayoutActivity, then runs initViews, onClickViews, initData and observerData in that order.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: B

    /** The app's default preferences, where KEY_LANGUAGE and the other flags are kept. */
    val prefs: SharedPreferences by lazy { EasyPreferences.defaultPrefs(this) }

    /** Hides the navigation bar while the screen is shown. */
    open val isHideNavRemote: Boolean = false

    /** While true and the screen is resumed, loadBannerCollapse runs now and every TIME_RELOAD_BANNER. */
    open val isReloadBannerCollapse: Boolean = false

    private val bannerHandler = Handler(Looper.getMainLooper())
    private val reloadBanner = object : Runnable {
        override fun run() {
            loadBannerCollapse()
            bannerHandler.postDelayed(this, AppConstants.TIME_RELOAD_BANNER)
        }
    }

    abstract fun getLayoutActivity(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    open fun initData() {}

    open fun observerData() {}

    /** Loads the screen's collapsible banner; screens with a banner override it. */
    open fun loadBannerCollapse() {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(withSavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutActivity())
        mBinding.lifecycleOwner = this
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, insets ->
            applyNavigationBarPadding(view, insets)
        }
        initViews()
        onClickViews()
        initData()
        observerData()
    }

    override fun onResume() {
        super.onResume()
        if (isHideNavRemote) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                hide(WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        if (isReloadBannerCollapse) {
            bannerHandler.removeCallbacks(reloadBanner)
            reloadBanner.run()
        }
    }

    override fun onPause() {
        super.onPause()
        bannerHandler.removeCallbacks(reloadBanner)
    }

    fun showDialogRate() {
        AppUtils.showRateDialog(this, prefs) {}
    }

    companion object {
        /**
         * Pads the view's bottom by the navigation bar's height, so content drawn edge to edge is
         * not hidden behind it. The insets are returned unconsumed.
         */
        @JvmStatic
        fun applyNavigationBarPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
            return insets
        }

        /**
         * The context with the language saved under KEY_LANGUAGE, e.g. "fr". With none saved, or an
         * empty one, the device's language stays.
         */
        internal fun withSavedLanguage(base: Context): Context {
            val language = EasyPreferences.defaultPrefs(base).getString(AppConstants.KEY_LANGUAGE, "")
            if (language.isNullOrEmpty()) return base
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration(base.resources.configuration)
            config.setLocale(locale)
            return base.createConfigurationContext(config)
        }
    }
}
