/*
 * Declares the chained setters that an Epoxy build block uses to configure the home slider row,
 * each returning the builder so calls can follow one another. Besides the slider's list, adapter
 * and handler, it covers four lifecycle listeners, the id overloads, the layout and the span size.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy;

import android.os.Handler;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.minebex.collagemaker.aiphoto.models.SliderModel;
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.ViewBindingHolder;
import com.minebex.collagemaker.aiphoto.ui.component.home.SliderAdapter;

import java.util.List;

/**
 * Chainable setters of the home slider row. listSlider, sliderAdapter and sliderHandler must all be
 * set before the row is bound.
 */
@EpoxyBuildScope
public interface ItemImageSliderHolderBuilder {
  /**
   * The onBind and onUnbind listeners receive the concrete ItemImageSliderHolder_ model together
   * with its ViewBindingHolder, so they can reach the slider fields without a cast.
   */
  ItemImageSliderHolderBuilder onBind(
      OnModelBoundListener<ItemImageSliderHolder_, ViewBindingHolder> onModelBoundListener);

  ItemImageSliderHolderBuilder onUnbind(
      OnModelUnboundListener<ItemImageSliderHolder_, ViewBindingHolder> onModelUnboundListener);

  ItemImageSliderHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemImageSliderHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  ItemImageSliderHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemImageSliderHolder_, ViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * The list, adapter and handler take part in equals(), so a new value of any of them rebinds
   * the row.
   */
  ItemImageSliderHolderBuilder listSlider(List<SliderModel> listSlider);

  ItemImageSliderHolderBuilder sliderAdapter(SliderAdapter sliderAdapter);

  ItemImageSliderHolderBuilder sliderHandler(Handler sliderHandler);

  /**
   * Each id overload sets the model id from a different source: one number, several numbers, two
   * longs, a string key, several keys, or a key plus a number.
   */
  ItemImageSliderHolderBuilder id(long id);

  ItemImageSliderHolderBuilder id(@Nullable Number... ids);

  ItemImageSliderHolderBuilder id(long id1, long id2);

  ItemImageSliderHolderBuilder id(@Nullable CharSequence key);

  ItemImageSliderHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ItemImageSliderHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the model's default layout resource for this row.
   */
  ItemImageSliderHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes the callback that decides the row's span in a grid; null is allowed.
   */
  ItemImageSliderHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
