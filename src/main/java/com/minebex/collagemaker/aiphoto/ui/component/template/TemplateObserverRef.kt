package com.minebex.collagemaker.aiphoto.ui.component.template

import androidx.lifecycle.Observer

/**
 * Observer adapter of the template screen: every kind hands the new value to function (the
 * template detail and the save result to TemplateClickHandler, the network state to
 * NetworkStateHandler).
 */
class TemplateObserverRef<T>(val kind: Int, val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
