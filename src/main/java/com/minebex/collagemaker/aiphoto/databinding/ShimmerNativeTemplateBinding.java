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
 * Binding of the template list's native ad placeholder, which holds only its root.
 */
public abstract class ShimmerNativeTemplateBinding extends ViewDataBinding {
  public ShimmerNativeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be the root of a shimmer_native_template layout.
   */
  public static ShimmerNativeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static ShimmerNativeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerNativeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerNativeTemplateBinding)bind(component, view, R.layout.shimmer_native_template);
  }

  @Deprecated
  @NonNull
  public static ShimmerNativeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShimmerNativeTemplateBinding)inflateInternal(inflater, R.layout.shimmer_native_template, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerNativeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerNativeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return (ShimmerNativeTemplateBinding)inflateInternal(inflater, R.layout.shimmer_native_template, null, false, component);
  }
}
