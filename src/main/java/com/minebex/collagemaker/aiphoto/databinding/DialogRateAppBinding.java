/*
 * Abstract binding for the dialog_rate_app layout that exposes an image, a ScaleRatingBar and a
 * button as final fields. Each static factory resolves to bind or inflateInternal with this layout
 * id and casts the result. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the overloads that take one.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.widget.rating_bar.ScaleRatingBar;

public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatButton tvRateNow;

  /**
   * A subclass must pass the views in this order: image, rating bar, button.
   */
  public DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRate, ScaleRatingBar simpleRatingBar, AppCompatButton tvRateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRate = ivRate;
    this.simpleRatingBar = simpleRatingBar;
    this.tvRateNow = tvRateNow;
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper creates for a view that is already
    // inflated.
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the binding layer yields the binding object together with its view tree;
    // when attachToRoot is true, the view is added to root.
    return (DialogRateAppBinding)inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout parameters are ignored, per
    // LayoutInflater rules.
    return (DialogRateAppBinding)inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }
}
