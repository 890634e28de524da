/*
 * Declares the typed views of the permission layout and the static factories that produce them.
 * The inflate overloads inflate R.layout.layout_permission through inflateInternal, and the bind
 * overloads attach to a root that is already inflated. Each short overload fills in
 * DataBindingUtil's default component and delegates to the deprecated one that takes a component.
 * The constructor only stores the views it is handed, so a subclass must find them in the tree and
 * pass them in this order.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Typed holder for R.layout.layout_permission, the permission screen. shimmerAds is the binding of
 * the included ad placeholder.
 */
public abstract class LayoutPermissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayout layoutAccess;

  /**
   * A binding object rather than a View: the included ad placeholder, whose root is placed inside
   * frAds.
   */
  @NonNull
  public final AdsShimmerNativePermissionBinding shimmerAds;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final AppCompatImageView switchPermission;

  @NonNull
  public final TextView tvGo;

  public LayoutPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, LinearLayout layoutAccess, AdsShimmerNativePermissionBinding shimmerAds,
      TextView subTitle, AppCompatImageView switchPermission, TextView tvGo) {
    // _localFieldCount is passed through unchanged; it is the number of observed fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.layoutAccess = layoutAccess;
    this.shimmerAds = shimmerAds;
    this.subTitle = subTitle;
    this.switchPermission = switchPermission;
    this.tvGo = tvGo;
  }

  /**
   * The view must be the root of a layout_permission layout.
   */
  public static LayoutPermissionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same as the deprecated overload with a
    // null-free default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but not attached, the inflated root still takes its layout params from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) looks up the binding for layout_permission; the cast assumes
    // it is of this type.
    return (LayoutPermissionBinding)bind(component, view, R.layout.layout_permission);
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; the result is cast to this type.
    return (LayoutPermissionBinding)inflateInternal(inflater, R.layout.layout_permission, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return (LayoutPermissionBinding)inflateInternal(inflater, R.layout.layout_permission, null, false, component);
  }
}
