/*
 * Exposes the nine views of an onboarding page that carry ids as final public fields, filled once
 * by the constructor a subclass calls. The non-deprecated bind and inflate methods pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * fragment_on_boarding_new to ViewDataBinding and cast the result to this type. inflate builds a
 * new view tree, while bind wraps a tree that is already inflated.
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

import com.minebex.collagemaker.aiphoto.R;

/**
 * Typed holder for the views of one onboarding page, R.layout.fragment_on_boarding_new.
 */
public abstract class FragmentOnBoardingNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgIntro;

  @NonNull
  public final TextView tvGetStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  @NonNull
  public final AppCompatImageView view4;

  /**
   * Arguments arrive in field name order, not view order. tvGetStart, tvTitle and tvValue share
   * one type, as do imgIntro and view1 to view4, so a swap among them compiles but hands out the
   * wrong view.
   */
  public FragmentOnBoardingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, AppCompatImageView imgIntro, TextView tvGetStart, TextView tvTitle,
      TextView tvValue, AppCompatImageView view1, AppCompatImageView view2,
      AppCompatImageView view3, AppCompatImageView view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgIntro = imgIntro;
    this.tvGetStart = tvGetStart;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * The view must be the root of a fragment_on_boarding_new layout.
   */
  public static FragmentOnBoardingNewBinding bind(@NonNull View view) {
    // The default component is the one set through DataBindingUtil, or null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static FragmentOnBoardingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnBoardingNewBinding)bind(component, view, R.layout.fragment_on_boarding_new);
  }

  @Deprecated
  @NonNull
  public static FragmentOnBoardingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for the new view tree.
    return (FragmentOnBoardingNewBinding)inflateInternal(inflater, R.layout.fragment_on_boarding_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToRoot false, reached through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnBoardingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return (FragmentOnBoardingNewBinding)inflateInternal(inflater, R.layout.fragment_on_boarding_new, null, false, component);
  }
}
