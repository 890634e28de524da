/*
 * Drives the home screen: it sets up the slider adapter and the Epoxy list, and it opens the
 * collage, edit and template flows only once image access is in place. A caller passes an action
 * id to requestStoragePermissionAndExecuteAction. If access is already enough, the action runs at
 * once; otherwise an XXPermissions request runs first. executeActionAfterPermission then sends the
 * id to one of the open methods, and each of those shows the home interstitial through AdsManager
 * and starts the target screen from its callback. The view model is shared with the host activity,
 * and selectedTemplate must be set before the template action runs.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.databinding.FragmentHomeBinding
import com.minebex.collagemaker.aiphoto.models.SliderModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseFragment
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isNetwork
import com.minebex.collagemaker.aiphoto.ui.bases.ext.showToastById
import com.minebex.collagemaker.aiphoto.ui.bases.ext.dpToPx
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity
import com.minebex.collagemaker.aiphoto.ui.component.main.MainViewModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.minebex.collagemaker.aiphoto.utils.Routes
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt
import com.minebex.collagemaker.aiphoto.utils.permission.dialog.DialogOpenSettingPermission
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class HomeMainFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the host activity, so this fragment and the activity use the same MainViewModel
     * instance.
     */
    internal val viewModel: MainViewModel by activityViewModels()

    /**
     * Main-looper handler for slider callbacks; onDestroyView clears everything queued on it.
     */
    internal val sliderHandler = Handler(Looper.getMainLooper())
    /**
     * Read by the launcher callback; the initial -1 matches no branch, so nothing opens.
     */
    private var selectedAction = -1

    companion object {
        internal const val ACTION_COLLAGE = 1
        internal const val ACTION_EDIT = 2
        internal const val ACTION_TEMPLATE = 3
    }

    /**
     * Read by openTemplate when the template action runs; a null value is passed to Routes
     * unchanged.
     */
    var selectedTemplate: TemplateModel? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Either full image access or the user-selected partial grant is enough to go on.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES,
                ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Posted to the root view so the navigation runs as a later main-thread message,
                // not inside the result callback.
                mBinding.root.post {
                    when (selectedAction) {
                        ACTION_COLLAGE -> openCollage()
                        ACTION_EDIT -> openEdit()
                        ACTION_TEMPLATE -> openTemplate()
                    }
                }
            }
        }

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_home
    }

    override fun initViews() {
        super.initViews()

        initAdapters()
        buildModels()
    }

    override fun observeData() {
        super.observeData()

        lifecycleScope.launch {
            collectHomeFlows()
        }
    }

    private fun buildModels() {
        mBinding.rcvHome.addItemDecoration(EpoxyItemSpacingDecorator(8.dpToPx(requireContext()).toInt()))
        // The builder runs again on every requestModelBuild and reads the view model's current
        // state; call order is the on-screen order.
        mBinding.rcvHome.withModels(HomeModelBuilderLambda(0, this))
    }

    /**
     * True only on API 34+ when full image access is held, or when only the partial selection
     * grant is held. Example: API 34, images denied, user-selected granted gives true; any lower
     * API gives false, so older devices always take the request path.
     */
    private fun checkShouldShowDialogSelectMoreImage(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            ((ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES,
            ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                ) == PackageManager.PERMISSION_GRANTED) ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES,
                ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun initAdapters() {
        // Stored on the binding; submitSliders reaches the adapter only through it.
        mBinding.sliderAdapter = SliderAdapter(requireActivity())
    }

    private fun openCollage() {
        activity?.let {
            // The collage screen starts only from the callback that AdsManager runs after the
            // interstitial step.
            AdsManager.showInterHome(requireContext()) {
                startActivity(Intent(requireContext(), PhotoActivity::class.java))
            }
        }
    }

    private fun openEdit() {
        activity?.let {
            AdsManager.showInterHome(it) {
                val intent = Intent(requireContext(), PhotoActivity::class.java)
                // Same target activity as the collage flow; this boolean extra is the only
                // difference.
                intent.putExtra("EXTRA_EDIT_IMAGE", true)
                startActivity(intent)
            }
        }
    }

    private fun openTemplate() {
        activity?.let {
            AdsManager.showInterHome(it) {
                Routes.startTemplateActivity(requireActivity(), selectedTemplate)
            }
        }
    }

    @SuppressLint("InlinedApi")
    fun requestStoragePermissionAndExecuteAction(action: Int) {
        // Access already suffices on API 34+, so the request is skipped.
        if (checkShouldShowDialogSelectMoreImage()) {
            mBinding.root.post {
                executeActionAfterPermission(action)
            }

            return
        }

        val dsl = XXPermissionsDSL(XXPermissionsExt.with(this))
        // Set once the user is sent to the settings screen, so the action is not run from this request
        val isFromSetting = Ref.BooleanRef()
        // Both permissions are requested so that a full grant or a partial photo selection can
        // each satisfy the result check.
        dsl.permissions(Manifest.permission.READ_MEDIA_IMAGES)
        dsl.permissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // On a permanent denial, the settings dialog is shown, and its callback hands the flag and
        // result to resumeHomeAfterPermission.
        dsl.onDoNotAskAgain { _, result ->
            DialogOpenSettingPermission(requireContext()) {
                resumeHomeAfterPermission(isFromSetting, result)
            }.show()
        }
        dsl.onResult { allGranted, permissionsGranted, _ ->
            if ((allGranted || permissionsGranted.contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) && !isFromSetting.element) {
                mBinding.root.post {
                    executeActionAfterPermission(action)
                }
            }
        }
        // The request starts only after all callbacks above are registered.
        dsl.xxPermissions.request()
    }

    private fun executeActionAfterPermission(actionId: Int) {
        // Ids other than the three constants do nothing.
        when (actionId) {
            ACTION_COLLAGE -> openCollage()
            ACTION_EDIT -> openEdit()
            ACTION_TEMPLATE -> openTemplate()
        }
    }

    internal fun showToastError(errorMessage: String) {
        // The message depends on connectivity at call time: no_internet when offline,
        // network_error otherwise.
        requireContext().showToastById(
            if (!isNetwork(requireActivity())) R.string.no_internet else R.string.network_error,
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun submitListTemplateHome(list: List<TemplateModel>) {
        // Only asks Epoxy to rebuild; the models come from the builder set in buildModels.
        mBinding.rcvHome.requestModelBuild()
    }

    internal fun submitSliders(list: List<SliderModel>) {
        // Does nothing until initAdapters has put an adapter on the binding.
        mBinding.sliderAdapter?.submitList(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A null token removes every pending callback and message, so no slider work runs after
        // the view is gone.
        sliderHandler.removeCallbacksAndMessages(null)
    }
}
