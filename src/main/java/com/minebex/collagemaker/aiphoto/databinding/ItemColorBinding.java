package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.widget.roundimage.RoundedView;

/**
 * Holds the five views of item_color that carry ids: the rounded swatch, its colour, the
 * selection ring, the outline that marks a white swatch and the action icon.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final RoundedView roundLayout;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewStroke;

  @NonNull
  public final View whiteNotion;

  /**
   * viewColor, viewStroke and whiteNotion share the View type, so a swap among them
   * compiles but hands out the wrong view.
   */
  public ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivType, RoundedView roundLayout, View viewColor, View viewStroke,
      View whiteNotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.roundLayout = roundLayout;
    this.viewColor = viewColor;
    this.viewStroke = viewStroke;
    this.whiteNotion = whiteNotion;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_color; the result is cast to this type.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
