/*
 * Typed view references for the activity_permission layout, plus factories that inflate it or bind
 * an existing view. Each inflate overload funnels into inflateInternal with that layout id, and
 * the shorter overloads fill in the default component. Fields are final and assigned once from
 * constructor arguments. layoutShimmer holds the binding of an included shimmer placeholder layout
 * rather than a view.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.minebex.collagemaker.aiphoto.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frAllow;

  @NonNull
  public final ImageView ivPermission;

  /**
   * This is a nested binding; the placeholder's views are reached through it.
   */
  @NonNull
  public final AdsShimmerNativePermissionBinding layoutShimmer;

  @NonNull
  public final RelativeLayout relayAds;

  /**
   * This is the platform android.widget.Switch, so any cast or lookup elsewhere must use that
   * type.
   */
  @NonNull
  public final Switch swPermission;

  @NonNull
  public final LinearLayout trCheck;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPermission;

  /**
   * Subclasses pass the observable field count and every view; each argument must sit in the
   * position of the field it fills.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLoading, Button btnContinue, FrameLayout frAds, FrameLayout frAllow,
      ImageView ivPermission, AdsShimmerNativePermissionBinding layoutShimmer,
      RelativeLayout relayAds, Switch swPermission, LinearLayout trCheck, TextView tvDes,
      TextView tvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.btnContinue = btnContinue;
    this.frAds = frAds;
    this.frAllow = frAllow;
    this.ivPermission = ivPermission;
    this.layoutShimmer = layoutShimmer;
    this.relayAds = relayAds;
    this.swPermission = swPermission;
    this.trCheck = trCheck;
    this.tvDes = tvDes;
    this.tvPermission = tvPermission;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached and without parent layout params.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing activity_permission view; the cast relies on the
    // runtime's class for that layout extending this type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
