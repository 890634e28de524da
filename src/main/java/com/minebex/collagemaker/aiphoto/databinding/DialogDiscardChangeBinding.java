/*
 * Binds the dialog_discard_change layout and exposes its two buttons, btnDismissDialog and
 * btnExit, as final typed fields. Every convenience bind or inflate call supplies
 * DataBindingUtil's default component. Each ends in a deprecated overload that gives
 * R.layout.dialog_discard_change to the library and downcasts the binding it builds. The layout id
 * and this class must therefore stay paired.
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
 * Holds the two buttons of dialog_discard_change, each set once in the constructor.
 */
public abstract class DialogDiscardChangeBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the first button argument of the constructor.
   */
  @NonNull
  public final AppCompatButton btnDismissDialog;

  @NonNull
  public final AppCompatButton btnExit;

  /**
   * The two AppCompatButton parameters share a type, so a caller that swaps them still compiles
   * but binds dismiss to exit and exit to dismiss.
   */
  public DialogDiscardChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDismissDialog, AppCompatButton btnExit) {
    // Superclass setup comes first, so the fields are assigned only after the root and component
    // are recorded.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismissDialog = btnDismissDialog;
    this.btnExit = btnExit;
  }

  /**
   * The view must be the root of a dialog_discard_change layout.
   */
  public static DialogDiscardChangeBinding bind(@NonNull View view) {
    // Same as passing DataBindingUtil.getDefaultComponent() explicitly; that component is null
    // until the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDiscardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscardChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDiscardChangeBinding)bind(component, view, R.layout.dialog_discard_change);
  }

  @Deprecated
  @NonNull
  public static DialogDiscardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root immediately; false with a non-null root uses root
    // only for layout params.
    return (DialogDiscardChangeBinding)inflateInternal(inflater, R.layout.dialog_discard_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDiscardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and its placement is left to the
    // caller.
    return (DialogDiscardChangeBinding)inflateInternal(inflater, R.layout.dialog_discard_change, null, false, component);
  }
}
