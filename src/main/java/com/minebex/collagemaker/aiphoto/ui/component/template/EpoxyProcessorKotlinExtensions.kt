/*
 * Supplies a builder function that creates an ItemNativeTemplateHolder_ model, runs the
 * initializer on it, and adds it to the collector.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemNativeTemplateHolder(modelInitializer: ItemNativeTemplateHolderBuilder.() -> Unit) {
  add(ItemNativeTemplateHolder_().apply { modelInitializer() })
}
