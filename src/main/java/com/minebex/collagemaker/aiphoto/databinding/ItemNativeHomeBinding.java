/*
 * Declares the binding type for item_native_home: the frNative container and the ivSlider image.
 * Static inflate and bind methods create or attach the binding with R.layout.item_native_home. The
 * short forms add DataBindingUtil's default component. The constructor takes the views in
 * alphabetical field order, frNative first.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Holds the two views of item_native_home that carry ids: the slide image behind the ad and
 * the container the native ad or its shimmer is put in.
 */
public abstract class ItemNativeHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final AppCompatImageView ivSlider;

  public ItemNativeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frNative, AppCompatImageView ivSlider) {
    // The subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.frNative = frNative;
    this.ivSlider = ivSlider;
  }

  @NonNull
  public static ItemNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the parent. False uses the parent only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_native_home and builds the binding through the component.
    return ViewDataBinding.<ItemNativeHomeBinding>inflateInternal(inflater, R.layout.item_native_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the caller
    // adds it.
    return ViewDataBinding.<ItemNativeHomeBinding>inflateInternal(inflater, R.layout.item_native_home, null, false, component);
  }

  public static ItemNativeHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_native_home without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_native_home; the result is cast to this type.
    return (ItemNativeHomeBinding)bind(component, view, R.layout.item_native_home);
  }
}
