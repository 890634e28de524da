/*
 * Gives typed access to the tool icon and label of item_edit_tool. The inflate overloads build a
 * new tree and its binding, and the bind overloads wrap an existing one. The short overloads add
 * DataBindingUtil's default component before forwarding. The two public fields are final, so a
 * binding keeps pointing at the views it was built with.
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
 * Holds the icon and the name of one editing tool in item_edit_tool.
 */
public abstract class ItemEditToolBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTool;

  @NonNull
  public final TextView tvTool;

  /**
   * Stores the views as given, with no null check or match against the layout.
   */
  public ItemEditToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTool, TextView tvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTool = ivTool;
    this.tvTool = tvTool;
  }

  @NonNull
  public static ItemEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemEditToolBinding>inflateInternal(inflater, R.layout.item_edit_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditToolBinding>inflateInternal(inflater, R.layout.item_edit_tool, null, false, component);
  }

  public static ItemEditToolBinding bind(@NonNull View view) {
    // The default component stays null unless the app set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_edit_tool; the result is cast to this type.
    return (ItemEditToolBinding)bind(component, view, R.layout.item_edit_tool);
  }
}
