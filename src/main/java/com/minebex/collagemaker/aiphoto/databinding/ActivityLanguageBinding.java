/*
 * Gives the language screen typed access to the views of activity_language, and keeps no state
 * beyond those view references. Each factory either binds a view that is already inflated or
 * inflates the layout, then casts what the data-binding mapper returns for
 * R.layout.activity_language to this type. The forms without a component argument fill in
 * DataBindingUtil's default component and pass on to the deprecated forms that take one.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Typed holder for the views of R.layout.activity_language. layoutApply covers the screen while
 * the chosen language is applied; tvLoadApply is its message.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final FrameLayout layoutApply;

  @NonNull
  public final RecyclerView rclLanguage;

  @NonNull
  public final TextView tvLoadApply;

  /**
   * The views arrive already found in the inflated tree; each field is set once here and stays
   * fixed for the binding's life.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, AppCompatImageView ivDone, FrameLayout layoutApply,
      RecyclerView rclLanguage, TextView tvLoadApply) {
    // ViewDataBinding must receive the root view and the count of observed fields before the
    // subclass fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.ivDone = ivDone;
    this.layoutApply = layoutApply;
    this.rclLanguage = rclLanguage;
    this.tvLoadApply = tvLoadApply;
  }

  /**
   * The view must be the root of a activity_language layout.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding from the layout id given here, so the object it returns is of
    // this class and the cast holds.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // to a parent itself.
    return (ActivityLanguageBinding)inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the root's layout attributes have no parent to
    // resolve against until the caller attaches getRoot().
    return (ActivityLanguageBinding)inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }
}
