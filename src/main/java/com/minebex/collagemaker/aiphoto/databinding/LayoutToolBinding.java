/*
 * Declares typed handles to the views of the layout_tool layout on top of the data binding
 * library's ViewDataBinding. A subclass constructor fills the 30 final fields by passing each view
 * to the constructor here in a fixed order. Callers create bindings through the static methods.
 * The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.layout_tool to the library. The library then builds the
 * concrete class that matches that layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;

public abstract class LayoutToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final AppCompatImageView ivAll;

  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivBorderColor;

  @NonNull
  public final AppCompatImageView ivCorner;

  @NonNull
  public final AppCompatImageView ivLayout;

  @NonNull
  public final AppCompatImageView ivRatio;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBorder;

  @NonNull
  public final LinearLayout layoutBorderColor;

  @NonNull
  public final LinearLayout layoutCorner;

  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final LinearLayout llBorderColor;

  @NonNull
  public final LinearLayout ratio;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final AppCompatSeekBar sbBorder;

  @NonNull
  public final AppCompatSeekBar sbBorderSize;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvBorderColor;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvValueBorderSize;

  /**
   * Views are taken by position, and several share a type (three ImageViews, six
   * AppCompatImageViews, eight LinearLayouts, eight TextViews). A subclass that passes them in the
   * wrong order still compiles, but the handles are silently swapped. _localFieldCount is passed
   * straight to ViewDataBinding as the number of observable fields the binding watches.
   */
  public LayoutToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, ImageView btnDone, ImageView btnRefresh, AppCompatImageView ivAll,
      AppCompatImageView ivBorder, AppCompatImageView ivBorderColor, AppCompatImageView ivCorner,
      AppCompatImageView ivLayout, AppCompatImageView ivRatio, LinearLayout layout,
      LinearLayout layoutAll, LinearLayout layoutBorder, LinearLayout layoutBorderColor,
      LinearLayout layoutCorner, LinearLayout llBorder, LinearLayout llBorderColor,
      LinearLayout ratio, RecyclerView rvColor, RecyclerView rvLayout, RecyclerView rvRatio,
      AppCompatSeekBar sbBorder, AppCompatSeekBar sbBorderSize, TextView tvAll, TextView tvBorder,
      TextView tvBorderColor, TextView tvCorner, TextView tvLayout, TextView tvRatio,
      TextView tvRecent, TextView tvValueBorderSize) {
    // The superclass must be constructed first. It records the component and root before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnRefresh = btnRefresh;
    this.ivAll = ivAll;
    this.ivBorder = ivBorder;
    this.ivBorderColor = ivBorderColor;
    this.ivCorner = ivCorner;
    this.ivLayout = ivLayout;
    this.ivRatio = ivRatio;
    this.layout = layout;
    this.layoutAll = layoutAll;
    this.layoutBorder = layoutBorder;
    this.layoutBorderColor = layoutBorderColor;
    this.layoutCorner = layoutCorner;
    this.llBorder = llBorder;
    this.llBorderColor = llBorderColor;
    this.ratio = ratio;
    this.rvColor = rvColor;
    this.rvLayout = rvLayout;
    this.rvRatio = rvRatio;
    this.sbBorder = sbBorder;
    this.sbBorderSize = sbBorderSize;
    this.tvAll = tvAll;
    this.tvBorder = tvBorder;
    this.tvBorderColor = tvBorderColor;
    this.tvCorner = tvCorner;
    this.tvLayout = tvLayout;
    this.tvRatio = tvRatio;
    this.tvRecent = tvRecent;
    this.tvValueBorderSize = tvValueBorderSize;
  }

  @NonNull
  public static LayoutToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters registered globally with DataBindingUtil
    // apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_tool and returns the binding the library creates
    // for that layout id. The generic type only tells the compiler what to expect.
    return ViewDataBinding.<LayoutToolBinding>inflateInternal(inflater, R.layout.layout_tool, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with a null parent and no attaching.
    return ViewDataBinding.<LayoutToolBinding>inflateInternal(inflater, R.layout.layout_tool, null, false, component);
  }

  /**
   * For a view that was already inflated from layout_tool, for example by an include or a plain
   * inflater call.
   */
  public static LayoutToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, and casts the result to this type.
    return (LayoutToolBinding)bind(component, view, R.layout.layout_tool);
  }
}
