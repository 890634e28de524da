/*
 * Data-binding adapter for the `adapter` layout attribute: it tells a non-null adapter to hold
 * back restored scroll state until it has items, then attaches it.
 */
package com.minebex.collagemaker.aiphoto.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBinding {

    @JvmStatic
    @BindingAdapter(value = ["adapter"])
    fun bindAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        view.adapter = adapter
    }
}
