/*
 * Exposes the eleven views of the photo editor's tool bar as final fields and supplies the entry
 * points that create a binding for layout_parent_edit_tool. The views arrive already found, in the
 * constructor's parameter order, from the subclass that walks the layout. The inflate and bind
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding, which builds the
 * binding class registered for that layout.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Holds the views of layout_parent_edit_tool, the photo editor's main tool bar: fit or
 * original (ivFit and txtFit show which one a tap applies), ratio, then one entry per tool.
 * It declares no binding variables.
 */
public abstract class LayoutParentEditToolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final LinearLayout changeDraw;

  @NonNull
  public final ImageView ivFit;

  @NonNull
  public final LinearLayout llChangeBG;

  @NonNull
  public final LinearLayout llChangeFilter;

  @NonNull
  public final LinearLayout llChangeFrame;

  @NonNull
  public final LinearLayout llChangeSticker;

  @NonNull
  public final LinearLayout llChangeText;

  @NonNull
  public final LinearLayout llFit;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final TextView txtFit;

  /**
   * Parameters run alphabetically by field name, not in the order the views appear in the layout,
   * so the subclass must map its slots to this order; a swapped pair of same-typed views would
   * compile and bind the wrong view.
   */
  public LayoutParentEditToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImage,
      LinearLayout changeDraw,
      ImageView ivFit,
      LinearLayout llChangeBG,
      LinearLayout llChangeFilter,
      LinearLayout llChangeFrame,
      LinearLayout llChangeSticker,
      LinearLayout llChangeText,
      LinearLayout llFit,
      LinearLayout llRatio,
      TextView txtFit) {
    // The local field count sets how many observed fields the base class tracks;
    // LayoutParentEditToolBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.changeDraw = changeDraw;
    this.ivFit = ivFit;
    this.llChangeBG = llChangeBG;
    this.llChangeFilter = llChangeFilter;
    this.llChangeFrame = llChangeFrame;
    this.llChangeSticker = llChangeSticker;
    this.llChangeText = llChangeText;
    this.llFit = llFit;
    this.llRatio = llRatio;
    this.txtFit = txtFit;
  }

  @NonNull
  public static LayoutParentEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutParentEditToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParentEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built; the generic call casts the result to
    // this type.
    return ViewDataBinding.<LayoutParentEditToolBinding>inflateInternal(inflater, R.layout.layout_parent_edit_tool, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutParentEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<LayoutParentEditToolBinding>inflateInternal(inflater, R.layout.layout_parent_edit_tool, null, false, component);
  }

  public static LayoutParentEditToolBinding bind(@NonNull View view) {
    // Same lookup as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_parent_edit_tool layout; the result is cast to this type.
   */
  @Deprecated
  public static LayoutParentEditToolBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that is not a bound root of this layout gives a result that cannot be cast to this
    // type.
    return (LayoutParentEditToolBinding)bind(component, view, R.layout.layout_parent_edit_tool);
  }
}
