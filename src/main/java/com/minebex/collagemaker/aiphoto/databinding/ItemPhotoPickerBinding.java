/*
 * Gives typed access to the photo view of a picker cell layout and offers two ways to get a
 * binding: inflate the layout, or bind a view that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to its component-taking twin. Those twins
 * hand the layout id to ViewDataBinding, which builds the binding class registered for that
 * layout.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Holds the photo of one picker cell in item_photo_picker.
 */
public abstract class ItemPhotoPickerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor by the subclass, which finds it among the inflated views.
   */
  @NonNull
  public final AppCompatImageView imgPhoto;

  public ItemPhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPhoto) {
    // The local field count tells the base class how many observed fields to track;
    // ItemPhotoPickerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
  }

  @NonNull
  public static ItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the inflated view; attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoPickerBinding>inflateInternal(inflater, R.layout.item_photo_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemPhotoPickerBinding>inflateInternal(inflater, R.layout.item_photo_picker, null, false, component);
  }

  public static ItemPhotoPickerBinding bind(@NonNull View view) {
    // Same lookup as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_photo_picker; the result is cast to this type.
    return (ItemPhotoPickerBinding)bind(component, view, R.layout.item_photo_picker);
  }
}
