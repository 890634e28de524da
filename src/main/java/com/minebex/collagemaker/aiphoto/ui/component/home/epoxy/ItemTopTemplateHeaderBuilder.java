/*
 * Declares the chainable setters for the top template header model; each returns the builder so
 * calls can be chained before the model is added to a controller. It offers only identity, layout,
 * lifecycle listeners and span size, with no data setters, so the header is configured entirely
 * through these.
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

/**
 * A builder interface to ease the construction of complex {@link com.airbnb.epoxy.EpoxyModel
 * EpoxyModels} without the need for lengthy constructors.
 */
@EpoxyBuildScope
public interface ItemTopTemplateHeaderBuilder {

  ItemTopTemplateHeaderBuilder id(long id);

  ItemTopTemplateHeaderBuilder id(long id1, long id2);

  ItemTopTemplateHeaderBuilder id(@Nullable CharSequence key);

  ItemTopTemplateHeaderBuilder id(@Nullable CharSequence key, long id2);

  /**
   * Combines the keys into one id, so the header keeps the same identity across builds when the
   * keys repeat.
   */
  ItemTopTemplateHeaderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ItemTopTemplateHeaderBuilder id(@Nullable Number... ids);

  ItemTopTemplateHeaderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the concrete ItemTopTemplateHeader_ and its ViewBindingHolder.
   */
  ItemTopTemplateHeaderBuilder onBind(
      OnModelBoundListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelBoundListener);

  ItemTopTemplateHeaderBuilder onUnbind(
      OnModelUnboundListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelUnboundListener);

  ItemTopTemplateHeaderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  ItemTopTemplateHeaderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * Passing null clears any span override set earlier.
   */
  ItemTopTemplateHeaderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
