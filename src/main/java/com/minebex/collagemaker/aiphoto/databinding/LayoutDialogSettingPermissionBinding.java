/*
 * Binds the permission-settings dialog layout to typed view fields, exposing its allow and cancel
 * text views. Every inflate and bind overload resolves to ViewDataBinding's inflateInternal or
 * bind with the layout_dialog_setting_permission resource. When the caller gives no component,
 * DataBindingUtil's default component is filled in. The concrete subclass finds the views and
 * hands them to the constructor here.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public abstract class LayoutDialogSettingPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive already found in the inflated hierarchy; the constructor only stores them, so
   * both final fields stay fixed for the life of the binding.
   */
  public LayoutDialogSettingPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAllow, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LayoutDialogSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent; with
    // attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogSettingPermissionBinding>inflateInternal(inflater, R.layout.layout_dialog_setting_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogSettingPermissionBinding>inflateInternal(inflater, R.layout.layout_dialog_setting_permission, null, false, component);
  }

  /**
   * Expects a view already inflated from layout_dialog_setting_permission; the cast in the
   * two-argument overload assumes the binding found for that layout is this type.
   */
  public static LayoutDialogSettingPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogSettingPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogSettingPermissionBinding)bind(component, view, R.layout.layout_dialog_setting_permission);
  }
}
