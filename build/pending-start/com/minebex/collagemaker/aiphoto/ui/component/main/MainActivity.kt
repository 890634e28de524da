package com.minebex.collagemaker.aiphoto.ui.component.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.databinding.ActivityMainBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import com.minebex.collagemaker.aiphoto.ui.component.dialog.ExitDialog
import com.minebex.collagemaker.aiphoto.ui.component.home.HomeMainFragment
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateFragment
import com.minebex.collagemaker.aiphoto.utils.ConnectionLiveData
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the home and template tabs, which share viewModel through activityViewModels, and the
 * settings button. Back asks through ExitDialog before the app is left.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    val viewModel: MainViewModel by viewModels()

    override fun getLayoutActivity(): Int = R.layout.activity_main

    override fun initViews() {
        super.initViews()
        viewModel.initShared(prefs)
        navigateToHomeScreen()
        onBackPressedDispatcher.addCallback(this) {
            ExitDialog(this@MainActivity) { finishAffinity() }.showDialog()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        // The second argument selects the action: 0 settings, 1 home, 2 templates.
        mBinding.btnSetting.click(NavigationClickListener(this, 0))
        mBinding.btnHome.click(NavigationClickListener(this, 1))
        mBinding.btnTemplate.click(NavigationClickListener(this, 2))
    }

    override fun initData() {
        super.initData()
        // Photos the camera screen left behind in an earlier session.
        lifecycleScope.launch(Dispatchers.IO) { CameraCacheClearer(this@MainActivity)() }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            val dsl = XXPermissionsDSL(XXPermissionsExt.with(this))
            dsl.permissions(Manifest.permission.CAMERA)
            dsl.onResult { isGranted, grantedList, deniedList ->
                onPermissionsResult(this, isGranted, grantedList, deniedList)
            }
            dsl.xxPermissions.request()
        }
    }

    override fun observerData() {
        super.observerData()
        observe(ConnectionLiveData(this), NetworkStateObserver(this))
    }

    fun navigateToHomeScreen() {
        showTab(HomeMainFragment(), isHome = true)
    }

    fun navigateToTemplateScreen() {
        showTab(TemplateFragment(), isHome = false)
    }

    /**
     * Replaces the shown tab. Tapping the tab already shown does nothing, so its list keeps its
     * place.
     */
    private fun showTab(fragment: Fragment, isHome: Boolean) {
        val current = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (current != null && current.javaClass == fragment.javaClass) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
        mBinding.btnHome.setTextColor(ContextCompat.getColor(this, if (isHome) R.color.purple_1 else R.color.color_unselect))
        mBinding.btnTemplate.setTextColor(ContextCompat.getColor(this, if (isHome) R.color.color_unselect else R.color.purple_1))
    }

    companion object {
        /**
         * The answer to the camera request made when main opens without the permission. A grant
         * is stored under KEY_PERMISSION, as the permission screen stores it.
         */
        @JvmStatic
        fun onPermissionsResult(
            activity: MainActivity,
            isGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            if (isGranted) {
                activity.prefs.edit().putBoolean(AppConstants.KEY_PERMISSION, true).apply()
            }
        }
    }
}
