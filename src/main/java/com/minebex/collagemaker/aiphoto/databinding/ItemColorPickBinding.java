/*
 * Gives typed entry points for item_color_pick. The inflate overloads build a new view tree with
 * its binding, and the bind overloads wrap a tree already inflated. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with the fixed layout id.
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
 * Binding of item_color_pick, whose only view is the root icon that opens the colour picker; it
 * holds no fields of its own.
 */
public abstract class ItemColorPickBinding extends ViewDataBinding {
  /**
   * Sets no view fields, so a subclass passes only the component, root and field count.
   */
  public ItemColorPickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemColorPickBinding>inflateInternal(inflater, R.layout.item_color_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached, with no parent layout parameters.
    return ViewDataBinding.<ItemColorPickBinding>inflateInternal(inflater, R.layout.item_color_pick, null, false, component);
  }

  public static ItemColorPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_color_pick; the result is cast to this type.
    return (ItemColorPickBinding)bind(component, view, R.layout.item_color_pick);
  }
}
