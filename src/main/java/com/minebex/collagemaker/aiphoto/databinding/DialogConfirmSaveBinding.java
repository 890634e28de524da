/*
 * Binds the dialog_confirm_save layout and exposes its two AppCompatButtons as final typed fields.
 * The binding comes either from inflating the layout or from binding a root that is already
 * inflated. The short overloads add the default binding component and end in the deprecated forms.
 * Those forms pass R.layout.dialog_confirm_save to the library and cast what it returns.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Holds the two buttons of dialog_confirm_save, each set once in the constructor.
 */
public abstract class DialogConfirmSaveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDontSave;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Argument order matters: the first button lands in btnDontSave and the second in btnSave. Both
   * have the same type, so a swap would still compile but would wire the wrong buttons.
   */
  public DialogConfirmSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDontSave, AppCompatButton btnSave) {
    // The observed-field count goes straight to ViewDataBinding before the buttons are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontSave = btnDontSave;
    this.btnSave = btnSave;
  }

  /**
   * The view must be the root of a dialog_confirm_save layout.
   */
  public static DialogConfirmSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the library selects the binding class from this layout id; a root
    // of another layout does not yield this type.
    return (DialogConfirmSaveBinding)bind(component, view, R.layout.dialog_confirm_save);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog view to root; false with a non-null root only takes layout
    // params from it.
    return (DialogConfirmSaveBinding)inflateInternal(inflater, R.layout.dialog_confirm_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the caller receives a detached root, for example to pass to
    // a dialog as its content.
    return (DialogConfirmSaveBinding)inflateInternal(inflater, R.layout.dialog_confirm_save, null, false, component);
  }
}
