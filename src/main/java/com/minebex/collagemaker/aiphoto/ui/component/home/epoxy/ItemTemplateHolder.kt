/*
 * Binds one template preview in an Epoxy list. bind loads the image at the template's preview path
 * into ivPreview with Glide and sends root clicks to the onClick attribute, and unbind clears that
 * listener again.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemTemplateBinding
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.BaseEpoxyViewBindingHolder
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass // layout R.layout.item_template: R ids are no constants here; the _ model gives it
abstract class ItemTemplateHolder : BaseEpoxyViewBindingHolder<ItemTemplateBinding>() {
    @EpoxyAttribute
    lateinit var templateModel: TemplateModel

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun ItemTemplateBinding.bind() {
        Glide
            .with(root.context)
            .load(BuildConfig.fileHost("https://templates.example") + templateModel.preview)
            .override(ivPreview.width, ivPreview.height)
            .into(ivPreview)

        root.click { onClick.invoke() }
    }

    override fun ItemTemplateBinding.unbind() {
        // Clearing the listener stops a recycled view from calling the onClick of the model it was
        // last bound to.
        root.setOnClickListener(null)
    }
}
