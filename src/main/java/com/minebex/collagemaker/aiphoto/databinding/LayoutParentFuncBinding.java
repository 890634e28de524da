/*
 * Exposes the eight tool entries of the collage editor's bar as final fields and supplies the
 * entry points that produce a binding for layout_parent_func. The subclass finds the views and
 * passes them to the constructor in its parameter order. Overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to ViewDataBinding, which builds the binding class registered for that layout.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Holds the views of layout_parent_func, the collage editor's main tool bar: one entry per
 * tool. It declares no binding variables.
 */
public abstract class LayoutParentFuncBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final LinearLayout changeDraw;

  @NonNull
  public final LinearLayout llChangeBG;

  @NonNull
  public final LinearLayout llChangeFilter;

  @NonNull
  public final LinearLayout llChangeFrame;

  @NonNull
  public final LinearLayout llChangeLayout;

  @NonNull
  public final LinearLayout llChangeSticker;

  @NonNull
  public final LinearLayout llChangeText;

  /**
   * Parameters run alphabetically by field name, so a caller must map its view slots to this
   * order, not the layout's; all eight share one type, so a wrong order still compiles.
   */
  public LayoutParentFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImage,
      LinearLayout changeDraw,
      LinearLayout llChangeBG,
      LinearLayout llChangeFilter,
      LinearLayout llChangeFrame,
      LinearLayout llChangeLayout,
      LinearLayout llChangeSticker,
      LinearLayout llChangeText) {
    // The local field count is how many observed fields the base class tracks;
    // LayoutParentFuncBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.changeDraw = changeDraw;
    this.llChangeBG = llChangeBG;
    this.llChangeFilter = llChangeFilter;
    this.llChangeFrame = llChangeFrame;
    this.llChangeLayout = llChangeLayout;
    this.llChangeSticker = llChangeSticker;
    this.llChangeText = llChangeText;
  }

  @NonNull
  public static LayoutParentFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the inflated root; attachToRoot decides whether
    // the view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutParentFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParentFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; the generic call casts it to this type.
    return ViewDataBinding.<LayoutParentFuncBinding>inflateInternal(inflater, R.layout.layout_parent_func, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutParentFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<LayoutParentFuncBinding>inflateInternal(inflater, R.layout.layout_parent_func, null, false, component);
  }

  public static LayoutParentFuncBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_parent_func layout; the result is cast to this type.
   */
  @Deprecated
  public static LayoutParentFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that is not a bound root of this layout gives a result that cannot be cast to this
    // type.
    return (LayoutParentFuncBinding)bind(component, view, R.layout.layout_parent_func);
  }
}
