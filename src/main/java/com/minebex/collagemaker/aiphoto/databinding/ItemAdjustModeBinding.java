/*
 * Gives typed access to the icon and label of one adjust mode row from item_adjust_mode. The plain
 * inflate and bind methods fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads, which call ViewDataBinding with the layout id. The typed inflateInternal
 * call returns this type directly, while bind needs an explicit cast.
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

/**
 * Holds the icon and the name of one adjust mode in item_adjust_mode; both fields are final and
 * set once in the constructor.
 */
public abstract class ItemAdjustModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAdjustMode;

  @NonNull
  public final TextView txtAdjustMode;

  /**
   * A subclass passes the views in this order: the image first, then the text.
   */
  public ItemAdjustModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAdjustMode, TextView txtAdjustMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdjustMode = imgAdjustMode;
    this.txtAdjustMode = txtAdjustMode;
  }

  @NonNull
  public static ItemAdjustModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdjustModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdjustModeBinding>inflateInternal(inflater, R.layout.item_adjust_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdjustModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdjustModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdjustModeBinding>inflateInternal(inflater, R.layout.item_adjust_mode, null, false, component);
  }

  public static ItemAdjustModeBinding bind(@NonNull View view) {
    // view must be the root of an item_adjust_mode layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdjustModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_adjust_mode; the result is cast to this type.
    return (ItemAdjustModeBinding)bind(component, view, R.layout.item_adjust_mode);
  }
}
