/*
 * Declares the chained configuration interface, scoped for Epoxy building, for an
 * ItemNativeTemplateHolder_ model. Every method returns the builder itself, so calls chain in any
 * order before the model is added. The id overloads give the model its identity from longs,
 * numbers or character sequences. The listener setters attach bind, unbind and visibility
 * callbacks typed to ItemNativeTemplateHolder_ and ViewBindingHolder. The remaining setters supply
 * the layout, the span size, the native ad data and the hosting Activity.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template;

import android.app.Activity;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.minebex.collagemaker.aiphoto.models.NativeAdsModel;
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface ItemNativeTemplateHolderBuilder {
  ItemNativeTemplateHolderBuilder id(long id);

  ItemNativeTemplateHolderBuilder id(@Nullable CharSequence key);

  ItemNativeTemplateHolderBuilder id(long id1, long id2);

  ItemNativeTemplateHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes a first key plus any number of further keys, and any of them may be null.
   */
  ItemNativeTemplateHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Accepts any count of numbers, and each may be null.
   */
  ItemNativeTemplateHolderBuilder id(@Nullable Number... ids);

  ItemNativeTemplateHolderBuilder layout(@LayoutRes int layoutRes);

  ItemNativeTemplateHolderBuilder onBind(
      OnModelBoundListener<ItemNativeTemplateHolder_, ViewBindingHolder> listener);

  ItemNativeTemplateHolderBuilder onUnbind(
      OnModelUnboundListener<ItemNativeTemplateHolder_, ViewBindingHolder> listener);

  ItemNativeTemplateHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemNativeTemplateHolder_, ViewBindingHolder> listener);

  ItemNativeTemplateHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemNativeTemplateHolder_, ViewBindingHolder> listener);

  /**
   * The callback may be null.
   */
  ItemNativeTemplateHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ItemNativeTemplateHolderBuilder nativeAdsModel(NativeAdsModel nativeAdsModel);

  ItemNativeTemplateHolderBuilder activity(Activity activity);
}
