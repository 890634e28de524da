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

/**
 * Holds the four views of item_color_draw that carry ids; each field is final and set once in
 * the constructor.
 */
public abstract class ItemColorDrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivType;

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
  public ItemColorDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivType, View viewColor, View viewStroke, View whiteNotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.viewColor = viewColor;
    this.viewStroke = viewStroke;
    this.whiteNotion = whiteNotion;
  }

  @NonNull
  public static ItemColorDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorDrawBinding>inflateInternal(inflater, R.layout.item_color_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorDrawBinding>inflateInternal(inflater, R.layout.item_color_draw, null, false, component);
  }

  public static ItemColorDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_color_draw; the result is cast to this type.
    return (ItemColorDrawBinding)bind(component, view, R.layout.item_color_draw);
  }
}
