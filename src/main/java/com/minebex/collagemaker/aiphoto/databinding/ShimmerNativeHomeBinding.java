package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Binding of the home native ad placeholder, which holds only its root.
 */
public abstract class ShimmerNativeHomeBinding extends ViewDataBinding {
  public ShimmerNativeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be the root of a shimmer_native_home layout.
   */
  public static ShimmerNativeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static ShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerNativeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerNativeHomeBinding)bind(component, view, R.layout.shimmer_native_home);
  }

  @Deprecated
  @NonNull
  public static ShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShimmerNativeHomeBinding)inflateInternal(inflater, R.layout.shimmer_native_home, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return (ShimmerNativeHomeBinding)inflateInternal(inflater, R.layout.shimmer_native_home, null, false, component);
  }
}
