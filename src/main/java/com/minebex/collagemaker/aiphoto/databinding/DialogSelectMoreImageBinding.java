/*
 * Abstract binding for the dialog_select_more_image layout that exposes its two buttons as final
 * fields. The static factories either bind an existing view or inflate this layout id through the
 * binding layer and cast the result. Overloads without a component fall back to DataBindingUtil's
 * default component.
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

public abstract class DialogSelectMoreImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btKeepSelect;

  @NonNull
  public final AppCompatButton btSelectMore;

  /**
   * A subclass must pass the buttons in this order: keep-select first, then select-more.
   */
  public DialogSelectMoreImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btKeepSelect, AppCompatButton btSelectMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btKeepSelect = btKeepSelect;
    this.btSelectMore = btSelectMore;
  }

  public static DialogSelectMoreImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMoreImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class matches the view.
    return (DialogSelectMoreImageBinding)bind(component, view, R.layout.dialog_select_more_image);
  }

  @Deprecated
  @NonNull
  public static DialogSelectMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; root may be null, and the view is
    // attached only when attachToRoot is true.
    return (DialogSelectMoreImageBinding)inflateInternal(inflater, R.layout.dialog_select_more_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied, per LayoutInflater
    // rules.
    return (DialogSelectMoreImageBinding)inflateInternal(inflater, R.layout.dialog_select_more_image, null, false, component);
  }
}
