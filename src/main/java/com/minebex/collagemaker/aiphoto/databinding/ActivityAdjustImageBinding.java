/*
 * Gives typed access to the activity_adjust_image layout through data binding. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_adjust_image. Overloads that take no component pass the default binding
 * component instead.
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
 * Binding of activity_adjust_image. No code names a view of that layout, so it holds only the
 * root. It declares no binding variables.
 */
public abstract class ActivityAdjustImageBinding extends ViewDataBinding {
  /**
   * Passes the count of observed local fields straight to ViewDataBinding; the generated subclass
   * supplies it.
   */
  public ActivityAdjustImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAdjustImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdjustImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the result is the generated
    // subclass, typed as this class.
    return ViewDataBinding.<ActivityAdjustImageBinding>inflateInternal(inflater, R.layout.activity_adjust_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view's layout params from XML are dropped, so the caller must size
    // it when adding it.
    return ViewDataBinding.<ActivityAdjustImageBinding>inflateInternal(inflater, R.layout.activity_adjust_image, null, false, component);
  }

  public static ActivityAdjustImageBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_adjust_image layout; the result is cast to this type.
   */
  @Deprecated
  public static ActivityAdjustImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdjustImageBinding)bind(component, view, R.layout.activity_adjust_image);
  }
}
