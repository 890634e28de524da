/*
 * Gives typed access to the ratio panel's close button, apply button and ratio list once its
 * layout has been inflated or bound. Every inflate overload ends in inflateInternal with
 * R.layout.layout_ratio, and every bind overload ends in the framework bind with the same id. The
 * shorter overloads supply DataBindingUtil's default component. The constructor only stores the
 * three views that a subclass locates and passes in.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Holds the views of layout_ratio, the photo editor's ratio panel: close, apply and the
 * list of ratios. It declares no binding variables.
 */
public abstract class LayoutRatioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView rvRatio;

  public LayoutRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivDone,
      RecyclerView rvRatio) {
    // The views arrive already found; _localFieldCount goes to the base unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rvRatio = rvRatio;
  }

  @NonNull
  public static LayoutRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given without attaching, the inflated root still takes its layout params from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and root and attachToRoot go straight to the
    // inflater.
    return ViewDataBinding.<LayoutRatioBinding>inflateInternal(inflater, R.layout.layout_ratio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRatioBinding>inflateInternal(inflater, R.layout.layout_ratio, null, false, component);
  }

  public static LayoutRatioBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be a layout_ratio root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_ratio layout; the result is cast to this type.
   */
  @Deprecated
  public static LayoutRatioBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRatioBinding)bind(component, view, R.layout.layout_ratio);
  }
}
