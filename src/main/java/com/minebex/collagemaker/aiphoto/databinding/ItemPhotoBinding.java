/*
 * Declares the binding type for item_photo, which holds ivPhoto and the ivActive mark. Static
 * inflate and bind methods create or attach the binding with R.layout.item_photo. The short forms
 * add DataBindingUtil's default component. Both fields are AppCompatImageView, so the
 * constructor's argument order alone decides which view lands in which field.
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
 * Holds the photo and its selection mark in item_photo.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActive;

  @NonNull
  public final AppCompatImageView ivPhoto;

  public ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActive, AppCompatImageView ivPhoto) {
    // The count of observed fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // ivActive and ivPhoto share a type, so a swapped argument compiles and silently binds the
    // wrong image.
    this.ivActive = ivActive;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the parent. False only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_photo and builds the binding through the component.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller supplies LayoutParams when adding the root.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    // Wraps an existing item_photo view without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_photo; the result is cast to this type.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
