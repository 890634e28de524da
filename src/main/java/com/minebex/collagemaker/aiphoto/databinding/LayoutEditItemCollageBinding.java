/*
 * Typed bindings for the collage item edit panel: close and done icons, an alpha icon with its
 * seek bar and value text, and a list of edit tools. It declares no bindable variables, so it only
 * hands out views. Every inflate and bind overload resolves to ViewDataBinding with the
 * layout_edit_item_collage resource, supplying DataBindingUtil's default component when the caller
 * omits one.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;

public abstract class LayoutEditItemCollageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlpha;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView rvEditTool;

  @NonNull
  public final AppCompatSeekBar sbAlpha;

  @NonNull
  public final AppCompatTextView tvAlphaValue;

  /**
   * Stores the views the concrete binding pulled from the inflated layout; each field is final and
   * marked non-null.
   */
  public LayoutEditItemCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlpha, ImageView ivClose, ImageView ivDone, RecyclerView rvEditTool,
      AppCompatSeekBar sbAlpha, AppCompatTextView tvAlphaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlpha = ivAlpha;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rvEditTool = rvEditTool;
    this.sbAlpha = sbAlpha;
    this.tvAlphaValue = tvAlphaValue;
  }

  @NonNull
  public static LayoutEditItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the panel is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditItemCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other overloads end here or in the two-argument form below; both inflate the same layout
    // with the given component.
    return ViewDataBinding.<LayoutEditItemCollageBinding>inflateInternal(inflater, R.layout.layout_edit_item_collage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEditItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditItemCollageBinding>inflateInternal(inflater, R.layout.layout_edit_item_collage, null, false, component);
  }

  /**
   * Expects a view already inflated from layout_edit_item_collage.
   */
  public static LayoutEditItemCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditItemCollageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind resolves a binding of this type for that layout id.
    return (LayoutEditItemCollageBinding)bind(component, view, R.layout.layout_edit_item_collage);
  }
}
