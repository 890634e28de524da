/*
 * Exposes the four child views of the item_gradient layout as typed final fields, and offers
 * static ways to get an instance: inflating the layout through the data binding runtime, or
 * wrapping a view that is already inflated. The plain overloads fill in the default component and
 * delegate to the deprecated ones, which do the inflation or lookup themselves.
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
import com.minebex.collagemaker.aiphoto.widget.roundimage.RoundedView;

public abstract class ItemGradientBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final RoundedView roundLayout;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewStroke;

  /**
   * A concrete subclass locates the views and passes them in; each field is assigned once here and
   * never changes.
   */
  public ItemGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivType, RoundedView roundLayout, View viewColor, View viewStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.roundLayout = roundLayout;
    this.viewColor = viewColor;
    this.viewStroke = viewStroke;
  }

  @NonNull
  public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view comes back unattached, though a non-null root still
    // supplies its layout parameters; with true it is added to root.
    return ViewDataBinding.<ItemGradientBinding>inflateInternal(inflater, R.layout.item_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root view.
    return ViewDataBinding.<ItemGradientBinding>inflateInternal(inflater, R.layout.item_gradient, null, false, component);
  }

  public static ItemGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_gradient; the cast relies on the view
    // really coming from that layout.
    return (ItemGradientBinding)bind(component, view, R.layout.item_gradient);
  }
}
