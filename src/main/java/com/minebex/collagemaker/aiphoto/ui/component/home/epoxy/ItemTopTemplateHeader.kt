/*
 * Shows a header row in an Epoxy list. Its bind does nothing and it takes no attributes, so
 * everything shown comes from its layout.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyModelClass
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.LayoutHomeItemTopTemplateHeaderBinding
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.BaseEpoxyViewBindingHolder

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass // layout R.layout.layout_home_item_top_template_header: R ids are no constants here; the _ model gives it
abstract class ItemTopTemplateHeader : BaseEpoxyViewBindingHolder<LayoutHomeItemTopTemplateHeaderBinding>() {

    override fun LayoutHomeItemTopTemplateHeaderBinding.bind() {}

    /**
     * Returning two spans gives this header the same span count as the slider and loading rows.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

}
