/*
 * Offers typed inflate and bind entry points for item_bg_image, a layout whose only view is the
 * root image, so the binding exposes no views of its own. The non-deprecated methods take the
 * default component from DataBindingUtil and pass it to the deprecated ones, which give the layout
 * id to ViewDataBinding.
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
 * Binding of item_bg_image, whose only view is the root image; it holds no fields of its own.
 */
public abstract class ItemBgImageBinding extends ViewDataBinding {
  /**
   * Passes the component, root and field count straight to ViewDataBinding; there is nothing else
   * to store.
   */
  public ItemBgImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the new image view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgImageBinding>inflateInternal(inflater, R.layout.item_bg_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBgImageBinding>inflateInternal(inflater, R.layout.item_bg_image, null, false, component);
  }

  public static ItemBgImageBinding bind(@NonNull View view) {
    // view must be the root of an item_bg_image layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_bg_image; the result is cast to this type.
    return (ItemBgImageBinding)bind(component, view, R.layout.item_bg_image);
  }
}
