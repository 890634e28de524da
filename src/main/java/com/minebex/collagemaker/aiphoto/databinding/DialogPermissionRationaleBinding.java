/*
 * Abstract binding for the dialog_permission_rationale layout that exposes its warning image and
 * three text views as final fields. Every factory method ends in bind or inflateInternal with this
 * layout id and casts the result. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the overloads that take one. A concrete subclass passes the
 * mapped views to the constructor.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public abstract class DialogPermissionRationaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOpenSetting;

  /**
   * The parameter order is image, description, message, open-setting; a subclass must pass its
   * views in exactly this order, whatever slots they occupy.
   */
  public DialogPermissionRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgWarning, TextView txtDescription, TextView txtMessage,
      TextView txtOpenSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWarning = imgWarning;
    this.txtDescription = txtDescription;
    this.txtMessage = txtMessage;
    this.txtOpenSetting = txtOpenSetting;
  }

  public static DialogPermissionRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRationaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for an already-inflated
    // view.
    return (DialogPermissionRationaleBinding)bind(component, view, R.layout.dialog_permission_rationale);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return (DialogPermissionRationaleBinding)inflateInternal(inflater, R.layout.dialog_permission_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated standalone and the root
    // element's layout parameters are not applied, per LayoutInflater rules.
    return (DialogPermissionRationaleBinding)inflateInternal(inflater, R.layout.dialog_permission_rationale, null, false, component);
  }
}
