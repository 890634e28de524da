/*
 * Binds the gallery ad placeholder layout and exposes its shimmer, the layout's root, as
 * shimmerNativeLarge. The static overloads reduce to two deprecated forms that pass
 * R.layout.ads_shimmer_native_gallery to the library. The library builds the matching
 * implementation class, which maps the root into the field. The result is then cast back to this
 * type.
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
 * Binding of the native ad placeholder of the gallery, save and loading screens. The root is the
 * shimmer itself.
 */
public abstract class AdsShimmerNativeGalleryBinding extends ViewDataBinding {
  /**
   * The same view object that getRoot() returns, so hiding or removing it affects the whole
   * placeholder.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNativeLarge;

  public AdsShimmerNativeGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerNativeLarge) {
    // The implementation passes 0 here, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerNativeLarge = shimmerNativeLarge;
  }

  /**
   * The view must be the root of a ads_shimmer_native_gallery layout.
   */
  public static AdsShimmerNativeGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsShimmerNativeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsShimmerNativeGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // A root inflated from any other layout cannot become this binding, since the layout id
    // decides which class the library builds.
    return (AdsShimmerNativeGalleryBinding)bind(component, view, R.layout.ads_shimmer_native_gallery);
  }

  @Deprecated
  @NonNull
  public static AdsShimmerNativeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return (AdsShimmerNativeGalleryBinding)inflateInternal(inflater, R.layout.ads_shimmer_native_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static AdsShimmerNativeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsShimmerNativeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached and must be added by the caller.
    return (AdsShimmerNativeGalleryBinding)inflateInternal(inflater, R.layout.ads_shimmer_native_gallery, null, false, component);
  }
}
