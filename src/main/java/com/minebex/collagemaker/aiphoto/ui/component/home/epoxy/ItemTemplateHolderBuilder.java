/*
 * Declares the chainable setters for building the template list item model, and every one returns
 * the builder so calls can be strung together before the model is added to an Epoxy controller.
 * The id overloads give the row a stable identity for diffing, and layout and spanSizeOverride
 * shape how it is drawn. The listener setters are typed with ItemTemplateHolder_ and
 * ViewBindingHolder, so callbacks receive the concrete model and its holder. Only templateModel
 * and onClick carry the item's own data.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.ViewBindingHolder;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to ease the construction of complex {@link com.airbnb.epoxy.EpoxyModel
 * EpoxyModels} without the need for lengthy constructors.
 */
@EpoxyBuildScope
public interface ItemTemplateHolderBuilder {

  ItemTemplateHolderBuilder id(long id);

  ItemTemplateHolderBuilder id(long id1, long id2);

  ItemTemplateHolderBuilder id(@Nullable CharSequence key);

  ItemTemplateHolderBuilder id(@Nullable CharSequence key, long id2);

  /**
   * Several keys are folded into one id, so the same sequence of keys gives the same row identity
   * on every build.
   */
  ItemTemplateHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ItemTemplateHolderBuilder id(@Nullable Number... ids);

  ItemTemplateHolderBuilder layout(@LayoutRes int layoutRes);

  ItemTemplateHolderBuilder onBind(
      OnModelBoundListener<ItemTemplateHolder_, ViewBindingHolder> onModelBoundListener);

  ItemTemplateHolderBuilder onUnbind(
      OnModelUnboundListener<ItemTemplateHolder_, ViewBindingHolder> onModelUnboundListener);

  ItemTemplateHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTemplateHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  ItemTemplateHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTemplateHolder_, ViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * Passing null clears any override set before.
   */
  ItemTemplateHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The template shown by this item; it takes part in equality, so a different template makes
   * Epoxy rebind the row.
   */
  ItemTemplateHolderBuilder templateModel(TemplateModel templateModel);

  /**
   * A Kotlin no-argument callback returning Unit, run when the item is clicked.
   */
  ItemTemplateHolderBuilder onClick(
      Function0<Unit> value);
}
