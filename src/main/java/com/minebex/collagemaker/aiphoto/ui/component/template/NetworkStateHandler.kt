/*
 * Reacts to connectivity changes for the template screen. When the network returns and no template
 * detail has loaded yet, it shows the loading layout, hides the error layout and asks the view
 * model to fetch the template again. When the network is lost, it only logs.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.databinding.ActivityTemplateBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import timber.log.Timber

class NetworkStateHandler(private val activity: TemplateActivity) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // A reconnect after the detail has arrived does nothing. Each true callback before
            // then starts another request.
            if (activity.viewModel.templateDetailLiveData.value == null) {
                (activity.mBinding as ActivityTemplateBinding).layoutLoading.visibleView()
                (activity.mBinding as ActivityTemplateBinding).layoutError.goneView()
                // With no templateModel, nothing is requested and the loading layout stays
                // visible.
                activity.templateModel?.let {
                    activity.viewModel.initDataTemplate(
                        BuildConfig.fileHost("https://templates.example") + it.template,
                        activity,
                        it.name
                    )
                }
            }
        } else {
            Timber.d("network off")
        }
    }
}
