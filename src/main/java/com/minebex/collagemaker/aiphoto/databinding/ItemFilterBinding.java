/*
 * Gives typed access to four views of item_filter. The inflate overloads build a new tree and its
 * binding, and the bind overloads wrap an existing one. The short overloads add DataBindingUtil's
 * default component before forwarding to the deprecated ones. The constructor takes the views in
 * the order card, tick, thumbnail, name, and ItemFilterBindingImpl must follow that order whatever
 * slots it reads them from.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.minebex.collagemaker.aiphoto.R;

/**
 * Holds the four views of item_filter that carry ids: the card whose stroke marks the
 * selection, the thumbnail, the tick and the filter name.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardFilter;

  /**
   * Filled from slot 3 of the mapped views, though it is the second view parameter.
   */
  @NonNull
  public final AppCompatImageView icTick;

  @NonNull
  public final AppCompatImageView imgFilterThumb;

  @NonNull
  public final TextView txtFilterName;

  /**
   * Stores the views as given, with no null check or match against the layout.
   */
  public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardFilter, AppCompatImageView icTick, AppCompatImageView imgFilterThumb,
      TextView txtFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFilter = cardFilter;
    this.icTick = icTick;
    this.imgFilterThumb = imgFilterThumb;
    this.txtFilterName = txtFilterName;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached, with no parent layout parameters.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_filter; the result is cast to this type.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
