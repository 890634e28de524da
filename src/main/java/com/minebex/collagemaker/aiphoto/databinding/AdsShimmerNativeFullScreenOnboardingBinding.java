/*
 * Binds the full-screen onboarding ad placeholder layout, whether it is freshly inflated or
 * already on screen, and exposes only its root. Each convenience overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. Those overloads call
 * the library with R.layout.ads_shimmer_native_full_screen_onboarding and downcast the result, so
 * the id and this class have to stay paired.
 */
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
 * Binding of the full-screen onboarding ad placeholder, which holds only its root.
 */
public abstract class AdsShimmerNativeFullScreenOnboardingBinding extends ViewDataBinding {
  public AdsShimmerNativeFullScreenOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No typed child fields follow, so the constructor only hands its arguments to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be the root of a ads_shimmer_native_full_screen_onboarding layout.
   */
  public static AdsShimmerNativeFullScreenOnboardingBinding bind(@NonNull View view) {
    // Equivalent to passing DataBindingUtil.getDefaultComponent() explicitly; that component is
    // null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsShimmerNativeFullScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsShimmerNativeFullScreenOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdsShimmerNativeFullScreenOnboardingBinding)bind(component, view, R.layout.ads_shimmer_native_full_screen_onboarding);
  }

  @Deprecated
  @NonNull
  public static AdsShimmerNativeFullScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false with a non-null root only
    // borrows root's layout params.
    return (AdsShimmerNativeFullScreenOnboardingBinding)inflateInternal(inflater, R.layout.ads_shimmer_native_full_screen_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static AdsShimmerNativeFullScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsShimmerNativeFullScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the view comes back unattached and the caller adds it later.
    return (AdsShimmerNativeFullScreenOnboardingBinding)inflateInternal(inflater, R.layout.ads_shimmer_native_full_screen_onboarding, null, false, component);
  }
}
