/*
 * Binds the permission screen's native ad placeholder, whose root is exposed as the typed field
 * shimmerNative. Both short bind and inflate forms fill in the default component and forward to
 * the deprecated overloads. Those overloads call the library with
 * R.layout.ads_shimmer_native_permission and cast the result, so that id and this class must stay
 * matched.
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
 * Binding of the native ad placeholder of the permission screen. The root is the shimmer itself.
 */
public abstract class AdsShimmerNativePermissionBinding extends ViewDataBinding {
  /**
   * Unlike the gallery and large placeholders, the field here is named shimmerNative; it is the
   * same view as getRoot().
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNative;

  public AdsShimmerNativePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerNative) {
    // The subclass passes 0, so no observable is ever tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerNative = shimmerNative;
  }

  /**
   * The view must be the root of a ads_shimmer_native_permission layout.
   */
  public static AdsShimmerNativePermissionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null until the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsShimmerNativePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsShimmerNativePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root of this layout, because the library builds the binding class that
    // belongs to the layout id.
    return (AdsShimmerNativePermissionBinding)bind(component, view, R.layout.ads_shimmer_native_permission);
  }

  @Deprecated
  @NonNull
  public static AdsShimmerNativePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root right away; false with a non-null root only lends
    // root's layout params.
    return (AdsShimmerNativePermissionBinding)inflateInternal(inflater, R.layout.ads_shimmer_native_permission, root, attachToRoot, component);
  }

  @NonNull
  public static AdsShimmerNativePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsShimmerNativePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return (AdsShimmerNativePermissionBinding)inflateInternal(inflater, R.layout.ads_shimmer_native_permission, null, false, component);
  }
}
