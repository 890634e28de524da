/*
 * Shows the template list through Epoxy, together with a collapsible banner and the loading and
 * error views. A template tap stores the model and checks media-image access, meaning
 * READ_MEDIA_IMAGES or the user-selected media permission on API 34 and above. If access is
 * missing, it asks for it through XXPermissions. Once access is granted, openTemplate is posted,
 * and it shows a template interstitial before running the follow-up action. A BooleanRef shared by
 * the settings dialog and the result handler keeps the template closed when the user was sent to
 * settings. Changes to the native-template ad rebuild the models.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.databinding.FragmentTemplateBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseFragment
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.RecyclerViewPaginator
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.dpToPx
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.ui.component.main.MainViewModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt
import com.minebex.collagemaker.aiphoto.utils.permission.dialog.DialogOpenSettingPermission
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class TemplateFragment : BaseFragment<FragmentTemplateBinding>() {
    /**
     * This view model is scoped to the host activity, so the fragment shares it with that activity
     * and with any other fragment that uses the same scope.
     */
    internal val templateViewModel: MainViewModel by activityViewModels()
    /**
     * Holds the last tapped template and stays null until the first tap. openTemplate reads it
     * after the permission step, which may finish later.
     */
    var currentTemplateModel: TemplateModel? = null
    /**
     * Built lazily, so it only exists once it is first read, as in initViews.
     */
    private val templatePaginator: RecyclerViewPaginator by lazy {
        TemplateFragmentLambda(this, 3).invoke() as RecyclerViewPaginator
    }

    private var permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(),
                READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Posting defers openTemplate to a later main-thread message instead of running it
            // inside the permission callback.
            mBinding.root.post { openTemplate() }
        }
    }

    internal fun updateLoadingLayout(isLoading: Boolean) {
        if (isLoading) {
            mBinding.progressLoading.visibleView()
        } else {
            mBinding.progressLoading.goneView()
        }
    }

    internal fun updateErrorLayout(isNetworkError: Boolean) {
        mBinding.apply {
            if (isNetworkError) {
                layoutError.visibleView()
            } else {
                layoutError.goneView()
            }
        }
    }

    private fun checkShouldShowDialogSelectMoreImage(): Boolean {
        // True means requestStoragePermissionAndExecuteAction skips the request and opens
        // directly. Below API 34 this is always false, so a request is made. On API 34 and above,
        // the expression comes down to: user-selected granted or images granted. For example,
        // images denied with user-selected granted gives true.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            false
        } else {
            (ContextCompat.checkSelfPermission(
                requireContext(),
                READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                requireContext(),
                READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                requireContext(),
                READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun loadBanner() {
        // The host must be a MainActivity, because the cast is not a nullable one.
        AdsManager.loadBanner(
            mActivity = activity as MainActivity,
            idBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            frBannerAd = mBinding.frBannerAd,
            collapsible = true
        )
    }
    private fun openTemplate() {
        activity?.let {
            // The follow-up action runs after the interstitial callback and only when a template
            // has been picked. If the fragment is detached, nothing happens.
            AdsManager.showInterTemplate(it) {
                currentTemplateModel?.let {
                    TemplateFragmentLambda(this, 0).invoke()
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    fun requestStoragePermissionAndExecuteAction() {
        if (checkShouldShowDialogSelectMoreImage()) {
            openTemplate()
        } else {
            // A single adapter serves both the don't-ask-again callback and the result callback,
            // and both share the same isFromSetting flag.
            val permissionsDsl = XXPermissionsDSL(XXPermissionsExt.with(this))
            // Set when the user is sent to the settings screen, so the result does not open the template
            val isFromSetting = Ref.BooleanRef()
            permissionsDsl.permissions(READ_MEDIA_IMAGES)
            permissionsDsl.permissions(READ_MEDIA_VISUAL_USER_SELECTED)
            val callbacks = PermissionCallbackAdapter(this, isFromSetting)
            permissionsDsl.onDoNotAskAgain(callbacks)
            permissionsDsl.onResult(callbacks)
            permissionsDsl.xxPermissions.request()
        }
    }

    internal fun showOpenSettingPermissionDialog(
        isFromSetting: Ref.BooleanRef,
        permissions: List<String>,
        result: OnUserResultCallback
    ) {
        // The flag is set before onResult(true), so a later storage result does not open the
        // template.
        DialogOpenSettingPermission(requireContext()) {
            isFromSetting.element = true
            result.onResult(true)
        }.show()
    }

    /**
     * The template opens when every requested permission, or the user-selected media one, is
     * granted and the settings route was not taken.
     */
    internal fun onStoragePermissionResult(
        isFromSetting: Ref.BooleanRef,
        allGranted: Boolean,
        permissionsGranted: List<String>,
        permissionsDenied: List<String>
    ) {
        // For example, if allGranted is false, permissionsGranted contains
        // READ_MEDIA_VISUAL_USER_SELECTED, and the flag is false, the template opens.
        if ((allGranted || permissionsGranted.contains(READ_MEDIA_VISUAL_USER_SELECTED)) && !isFromSetting.element) {
            mBinding.root.post { openTemplate() }
        }
    }

    /** A template tile's tap: the storage permission, then the template interstitial and the editor. */
    internal fun onTemplateClick(templateModel: TemplateModel) {
        // The template must be stored before the request, because openTemplate reads it only after
        // the permission result arrives.
        currentTemplateModel = templateModel
        requestStoragePermissionAndExecuteAction()
    }

    override fun initData() {
        super.initData()
        // The templates with an ad row before every fifth one while a template native is loading
        // or loaded.
        mBinding.rcvTemplate.withModels(TemplateListBuilder(this, 0))
    }

    override fun initViews() {
        super.initViews()
        // Add item decoration
        mBinding.rcvTemplate.addItemDecoration(EpoxyItemSpacingDecorator(8.dpToPx(requireContext()).toInt()))

        // Set up pagination scroll listener (it listens from its creation on)
        templatePaginator
    }

    override fun observeData() {
        super.observeData()
        lifecycleScope.launch {
            // The block passed to repeatOnLifecycle is executed when the lifecycle
            // is at least STARTED and is cancelled when the lifecycle is STOPPED.
            // It automatically restarts the block when the lifecycle is STARTED again.
            // Each emission updates the progress and error views or rebuilds the models.
            RepeatOnStartedCollector()
        }

        // Each change to the native-template ad state rebuilds the models, so the ad rows move
        // between the shimmer and the loaded ad.
        observe(AdsManager.nativeTemplateMutableLiveData) {
            mBinding.rcvTemplate.requestModelBuild()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.apply {
            btnRetry.click {
                // The retry button invokes the same builder class that initData passes to
                // withModels, but with 3 and a null argument.
                TemplateListBuilder(this@TemplateFragment, 3).invoke(null)
            }
            // The banner is loaded while the click handlers are being set up, not when anything is
            // tapped.
            loadBanner()
        }
    }

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_template
    }
}
