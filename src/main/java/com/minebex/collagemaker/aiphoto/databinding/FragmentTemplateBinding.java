/*
 * Exposes five views of the template screen that carry ids as final fields set once by the
 * constructor: the retry button, banner frame, error frame, progress bar and EpoxyRecyclerView.
 * The plain bind and inflate methods fetch the default component from DataBindingUtil and pass it
 * to the deprecated overloads. Those overloads give R.layout.fragment_template to ViewDataBinding
 * and cast the binding it returns.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.minebex.collagemaker.aiphoto.R;

/**
 * Typed holder for R.layout.fragment_template: the template list, its loading and error states,
 * and the banner frame.
 */
public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final FrameLayout frBannerAd;

  @NonNull
  public final FrameLayout layoutError;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final EpoxyRecyclerView rcvTemplate;

  /**
   * Parameters come in field name order; frBannerAd and layoutError are both FrameLayout, so
   * swapping them compiles but hands out the wrong frame.
   */
  public FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetry, FrameLayout frBannerAd, FrameLayout layoutError,
      ProgressBar progressLoading, EpoxyRecyclerView rcvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.frBannerAd = frBannerAd;
    this.layoutError = layoutError;
    this.progressLoading = progressLoading;
    this.rcvTemplate = rcvTemplate;
  }

  /**
   * The view must be the root of a fragment_template layout.
   */
  public static FragmentTemplateBinding bind(@NonNull View view) {
    // A null default component is allowed, since the deprecated overload takes it as nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplateBinding)bind(component, view, R.layout.fragment_template);
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_template, adds it to root when attachToRoot is true, and
    // returns the binding of the new tree.
    return (FragmentTemplateBinding)inflateInternal(inflater, R.layout.fragment_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return (FragmentTemplateBinding)inflateInternal(inflater, R.layout.fragment_template, null, false, component);
  }
}
