/*
 * This Epoxy model is the home screen's edit-image entry. bind forwards clicks on the root view to
 * the onClick attribute, and unbind clears the listener so that a recycled view drops the old
 * callback. The model always takes two grid spans.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.LayoutHomeItemEditImageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.BaseEpoxyViewBindingHolder
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass // layout R.layout.layout_home_item_edit_image: R ids are no constants here; the _ model gives it
abstract class ItemEditImageHolder :
    BaseEpoxyViewBindingHolder<LayoutHomeItemEditImageBinding>() {
    /**
     * This must be set through the builder. Otherwise, clicking the bound view throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun LayoutHomeItemEditImageBinding.bind() {
        root.click {
            onClick()
        }
    }

    override fun LayoutHomeItemEditImageBinding.unbind() {
        root.setOnClickListener(null)
    }

    /**
     * Returns 2 whatever totalSpanCount is. For example, the item fills the row when
     * totalSpanCount is 2, and half of it when totalSpanCount is 4.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
