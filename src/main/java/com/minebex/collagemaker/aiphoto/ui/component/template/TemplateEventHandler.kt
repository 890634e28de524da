package com.minebex.collagemaker.aiphoto.ui.component.template

/**
 * Network-state observer of the template screen: each change goes to updateNetworkState, which
 * refetches the sticker categories when the network comes back.
 */
class TemplateEventHandler(private val activity: TemplateActivity, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(hasNetwork: Boolean) {
        activity.updateNetworkState(hasNetwork)
    }
}
