package com.minebex.collagemaker.aiphoto.ui.bases.epoxy

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder

/**
 * Holds the binding of an Epoxy row. Rows are data-binding layouts, so the binding is looked up
 * (or made) for the row's view when Epoxy creates the holder.
 */
class ViewBindingHolder : EpoxyHolder() {
    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        viewBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)
            ?: throw IllegalStateException("The row's layout is not a data-binding layout")
    }
}
