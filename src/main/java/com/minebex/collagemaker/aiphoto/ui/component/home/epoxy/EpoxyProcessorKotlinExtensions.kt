/*
 * These Kotlin DSL functions create a generated underscore model, run the caller's builder block
 * on it, and then add it to the ModelCollector. HomeModelBuilderLambda uses them as
 * controller.itemX { ... } blocks.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.itemImageSliderHolder(
    modelInitializer: ItemImageSliderHolderBuilder.() -> Unit
) {
    // apply runs the block before add, so the id and attributes are already set when the collector
    // receives the model.
    add(ItemImageSliderHolder_().apply { modelInitializer() })
}

/** A DSL builder for ItemLoadingHolder. */
fun ModelCollector.itemLoadingHolder(modelInitializer: ItemLoadingHolderBuilder.() -> Unit) {
    add(ItemLoadingHolder_().apply { modelInitializer() })
}
    /** A DSL builder for ItemTemplateHolder. */
    fun ModelCollector.itemTemplateHolder(modelInitializer: ItemTemplateHolderBuilder.() -> Unit) {
        add(ItemTemplateHolder_().apply { modelInitializer() })
    }
/**
 * HomeModelBuilderLambda adds this header only when templates exist or loading is true.
 */
fun ModelCollector.itemTopTemplateHeader(
    modelInitializer: ItemTopTemplateHeaderBuilder.() -> Unit
) {
    add(ItemTopTemplateHeader_().apply { modelInitializer() })
}

/** A DSL builder for ItemImageCollageHolder. */
fun ModelCollector.itemImageCollageHolder(
    modelInitializer: ItemImageCollageHolderBuilder.() -> Unit
) {
    add(ItemImageCollageHolder_().apply { modelInitializer() })
}
    /** A DSL builder for ItemEditImageHolder. */
    fun ModelCollector.itemEditImageHolder(
        modelInitializer:
        ItemEditImageHolderBuilder.() -> Unit
    ) {
        add(ItemEditImageHolder_().apply { modelInitializer() })
    }
