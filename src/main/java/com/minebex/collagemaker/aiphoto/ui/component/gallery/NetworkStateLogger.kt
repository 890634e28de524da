/*
 * Writes each network state it receives to the debug log as "network on" or "network off".
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import timber.log.Timber

object NetworkStateLogger : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {

        if (data) {
            Timber.d("network on")
        } else {
            Timber.d("network off")
        }
    }

}
