/*
 * Shows a loading row in an Epoxy list. It has no attributes and its bind does nothing, so the
 * layout alone decides what appears.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyModelClass
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.LayoutHomeItemLoadingBinding
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.BaseEpoxyViewBindingHolder

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass // layout R.layout.layout_home_item_loading: R ids are no constants here; the _ model gives it
abstract class ItemLoadingHolder : BaseEpoxyViewBindingHolder<LayoutHomeItemLoadingBinding>() {

    override fun LayoutHomeItemLoadingBinding.bind() {}

    /**
     * The row takes two spans no matter what totalSpanCount is, the same as the slider row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

}
