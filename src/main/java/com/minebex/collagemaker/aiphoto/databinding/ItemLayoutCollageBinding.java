/*
 * Declares the binding type for item_layout_collage, whose single id-tagged view is ivThumb. Its
 * inflate overloads and bind all end in inflateInternal or the base bind with
 * R.layout.item_layout_collage. A subclass supplies the found view through the constructor.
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
 * Holds the thumbnail of one collage layout in item_layout_collage.
 */
public abstract class ItemLayoutCollageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumb;

  public ItemLayoutCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumb) {
    // The subclass passes 0 here because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static ItemLayoutCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The parent only gives layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_layout_collage and wraps it. The type argument is not checked at this
    // point.
    return ViewDataBinding.<ItemLayoutCollageBinding>inflateInternal(inflater, R.layout.item_layout_collage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root gets no LayoutParams from a parent here, so the caller supplies them when adding
    // it.
    return ViewDataBinding.<ItemLayoutCollageBinding>inflateInternal(inflater, R.layout.item_layout_collage, null, false, component);
  }

  public static ItemLayoutCollageBinding bind(@NonNull View view) {
    // For a view already inflated from item_layout_collage, such as one reused from elsewhere. No
    // inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCollageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_layout_collage; the result is cast to this type.
    return (ItemLayoutCollageBinding)bind(component, view, R.layout.item_layout_collage);
  }
}
