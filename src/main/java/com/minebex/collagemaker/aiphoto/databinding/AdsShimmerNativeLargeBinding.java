/*
 * Binds the large native ad placeholder layout, either newly inflated or already in a tree. Its
 * one typed field, shimmerNativeLarge, is the root view. Convenience overloads supply the default
 * component and delegate to deprecated ones. Those pass R.layout.ads_shimmer_native_large to the
 * library and cast the binding it builds. DialogExitBinding holds an instance of this class for
 * its included placeholder.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.minebex.collagemaker.aiphoto.R;

/**
 * Binding of the large native ad placeholder. The root is the shimmer itself.
 */
public abstract class AdsShimmerNativeLargeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it is the same object as getRoot().
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNativeLarge;

  public AdsShimmerNativeLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerNativeLarge) {
    // The count comes from the subclass, which passes 0 since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerNativeLarge = shimmerNativeLarge;
  }

  /**
   * The view must be the root of a ads_shimmer_native_large layout.
   */
  public static AdsShimmerNativeLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsShimmerNativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsShimmerNativeLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a root from another layout does not give this type, because the library chooses the
    // class by layout id.
    return (AdsShimmerNativeLargeBinding)bind(component, view, R.layout.ads_shimmer_native_large);
  }

  @Deprecated
  @NonNull
  public static AdsShimmerNativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the view into root; false with a non-null root only uses root for
    // layout params.
    return (AdsShimmerNativeLargeBinding)inflateInternal(inflater, R.layout.ads_shimmer_native_large, root, attachToRoot, component);
  }

  @NonNull
  public static AdsShimmerNativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsShimmerNativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null, attach false: the caller receives a detached root and places it.
    return (AdsShimmerNativeLargeBinding)inflateInternal(inflater, R.layout.ads_shimmer_native_large, null, false, component);
  }
}
