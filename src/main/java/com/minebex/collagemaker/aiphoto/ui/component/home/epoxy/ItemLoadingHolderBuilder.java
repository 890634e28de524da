/*
 * Declares the chainable configuration calls for the loading-row model, each returning the builder
 * so calls can be strung together. ItemLoadingHolder_ implements the interface and returns itself
 * from every call. The listener types are bound to ItemLoadingHolder_ and ViewBindingHolder, and
 * no call sets row data.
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

@EpoxyBuildScope
public interface ItemLoadingHolderBuilder {
  ItemLoadingHolderBuilder id(long id);

  ItemLoadingHolderBuilder id(long id1, long id2);

  ItemLoadingHolderBuilder id(@Nullable CharSequence key);

  ItemLoadingHolderBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
      @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

  ItemLoadingHolderBuilder id(@androidx.annotation.Nullable java.lang.CharSequence id1, long id2);

  ItemLoadingHolderBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

  /**
   * Replaces the layout that ItemLoadingHolder_.getDefaultLayout would otherwise supply.
   */
  ItemLoadingHolderBuilder layout(@LayoutRes int arg0);

  ItemLoadingHolderBuilder onBind(OnModelBoundListener<ItemLoadingHolder_, ViewBindingHolder> mOnModelBoundListener);

  ItemLoadingHolderBuilder onUnbind(OnModelUnboundListener<ItemLoadingHolder_, ViewBindingHolder> mOnModelUnboundListener);

  ItemLoadingHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLoadingHolder_, ViewBindingHolder> mOnModelVisibilityChangedListener);

  ItemLoadingHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLoadingHolder_, ViewBindingHolder> mOnModelVisibilityStateChangedListener);

  ItemLoadingHolderBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0);
}
