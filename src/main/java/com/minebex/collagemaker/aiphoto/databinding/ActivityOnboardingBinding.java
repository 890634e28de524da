/*
 * Declares the typed view references for the activity_onboarding layout and the factories that
 * produce them. Every inflate overload ends in inflateInternal with that layout id. The bind
 * overloads wrap a view that is already inflated. Both routes return the concrete subclass that
 * the data binding runtime picks for that layout. The fields are final and set once in the
 * constructor, so a subclass must pass every view in the declared parameter order.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.minebex.collagemaker.aiphoto.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animSwipeToNext;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView imgOnboardBackground;

  @NonNull
  public final LinearLayout llCircle;

  /**
   * This is the binding of the included shimmer placeholder layout, not a plain view; its inner
   * views are reached through this object.
   */
  @NonNull
  public final AdsShimmerNativeLargeBinding shimmerAds;

  @NonNull
  public final TextView tvGetStart;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  @NonNull
  public final AppCompatImageView view4;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 1 for the included shimmer binding.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animSwipeToNext, AppCompatButton btnNext, FrameLayout frAds,
      AppCompatImageView iconBack, AppCompatImageView imgOnboardBackground, LinearLayout llCircle,
      AdsShimmerNativeLargeBinding shimmerAds, TextView tvGetStart, AppCompatImageView view1,
      AppCompatImageView view2, AppCompatImageView view3, AppCompatImageView view4,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animSwipeToNext = animSwipeToNext;
    this.btnNext = btnNext;
    this.frAds = frAds;
    this.iconBack = iconBack;
    this.imgOnboardBackground = imgOnboardBackground;
    this.llCircle = llCircle;
    this.shimmerAds = shimmerAds;
    this.tvGetStart = tvGetStart;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the app-wide default component, which may be null, and forwards to the
    // component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout and parent handling as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_onboarding against root and attaches it only when attachToRoot is true;
    // the runtime then maps the views into the matching implementation class.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // returned tree is detached.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from activity_onboarding; the cast
    // holds because the runtime's binding for that layout id extends this type.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
