/*
 * This Epoxy model is the home screen's image-collage entry. Root clicks call the onClick
 * attribute, and unbind removes the listener before the view is reused. The span size is fixed at
 * two.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.LayoutHomeItemImageCollageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.BaseEpoxyViewBindingHolder
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass // layout R.layout.layout_home_item_image_collage: R ids are no constants here; the _ model gives it
abstract class ItemImageCollageHolder :
    BaseEpoxyViewBindingHolder<LayoutHomeItemImageCollageBinding>() {
    /**
     * HomeModelBuilderLambda sets this to HomeItemClickAction(0, ...). If it is left unset, the
     * first click throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit
    override fun LayoutHomeItemImageCollageBinding.bind() {
        root.click {
            onClick()
        }
    }

    override fun LayoutHomeItemImageCollageBinding.unbind() {
        root.setOnClickListener(null)
    }

    /**
     * This is a constant 2 regardless of position or itemCount. For example, a grid with
     * totalSpanCount 2 gives this item a full row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
