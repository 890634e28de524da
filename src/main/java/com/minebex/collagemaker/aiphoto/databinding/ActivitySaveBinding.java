/*
 * Typed view references for the activity_save layout and the factories that create them. The
 * inflate overloads all reach inflateInternal with that layout id, while the bind overloads wrap
 * an already-inflated view. Fields are final and set once from constructor arguments. shimmerAds
 * is the binding of an included gallery shimmer layout.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.minebex.collagemaker.aiphoto.R;

public abstract class ActivitySaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btGoHome;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  /**
   * This is the binding of the included gallery shimmer placeholder; its views are reached through
   * this object.
   */
  @NonNull
  public final AdsShimmerNativeGalleryBinding shimmerAds;

  @NonNull
  public final TextView tvMess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the observable field count and every view, in the parameter order shown.
   */
  public ActivitySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btGoHome, LinearLayout btShare, ConstraintLayout ctlParent, FrameLayout frNative,
      ImageView ivImage, LinearLayout ll1, LottieAnimationView lottieSuccess,
      AdsShimmerNativeGalleryBinding shimmerAds, TextView tvMess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoHome = btGoHome;
    this.btShare = btShare;
    this.ctlParent = ctlParent;
    this.frNative = frNative;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.lottieSuccess = lottieSuccess;
    this.shimmerAds = shimmerAds;
    this.tvMess = tvMess;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only shapes the layout
    // params.
    return ViewDataBinding.<ActivitySaveBinding>inflateInternal(inflater, R.layout.activity_save, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached tree without parent layout params.
    return ViewDataBinding.<ActivitySaveBinding>inflateInternal(inflater, R.layout.activity_save, null, false, component);
  }

  public static ActivitySaveBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing activity_save view; the cast depends on the runtime's
    // class for that layout extending this type.
    return (ActivitySaveBinding)bind(component, view, R.layout.activity_save);
  }
}
