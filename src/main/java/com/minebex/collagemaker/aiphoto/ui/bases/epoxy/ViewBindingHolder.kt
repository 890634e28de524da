package com.minebex.collagemaker.aiphoto.ui.bases.epoxy

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder

/**
 * Holds the binding of an Epoxy row, made for the row's view when Epoxy creates the holder: by
 * binder when the model names one (the row's binding class's bind(View)), else as a data-binding
 * layout.
 */
class ViewBindingHolder(private val binder: ((View) -> ViewBinding)? = null) : EpoxyHolder() {
    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        viewBinding = binder?.invoke(itemView)
            ?: DataBindingUtil.bind<ViewDataBinding>(itemView)
            ?: throw IllegalStateException("The row's layout is not a data-binding layout")
    }
}
