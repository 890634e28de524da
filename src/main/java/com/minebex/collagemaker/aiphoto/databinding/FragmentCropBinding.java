/*
 * Abstract binding for the fragment_crop layout that holds 25 view references as final fields.
 * They include a CropImageView, the apply, close and custom images, and five groups named 1x1,
 * 3x4, 4x5, 5x4 and 9x16. Each group has a LinearLayout, an ImageView and a TextView. The rest are
 * the bottom and custom-crop LinearLayouts, the layoutLoading ConstraintLayout, a Lottie animation
 * view, and two text views. Each static factory resolves to bind or inflateInternal with the
 * fragment_crop layout id and casts the result, and overloads without a component supply
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.isseiaoki.simplecropview.CropImageView;
import com.minebex.collagemaker.aiphoto.R;

public abstract class FragmentCropBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imgApply;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCustom;

  @NonNull
  public final ImageView iv1x1;

  @NonNull
  public final ImageView iv3x4;

  @NonNull
  public final ImageView iv4x5;

  @NonNull
  public final ImageView iv5x4;

  @NonNull
  public final ImageView iv9x16;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final LinearLayout ll1x1;

  @NonNull
  public final LinearLayout ll3x4;

  @NonNull
  public final LinearLayout ll4x5;

  @NonNull
  public final LinearLayout ll5x4;

  @NonNull
  public final LinearLayout ll9x16;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCropCustom;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tv1x1;

  @NonNull
  public final TextView tv3x4;

  @NonNull
  public final TextView tv4x5;

  @NonNull
  public final TextView tv5x4;

  @NonNull
  public final TextView tv9x16;

  @NonNull
  public final TextView txtCropCustom;

  @NonNull
  public final TextView txtToolName;

  /**
   * The long parameter list is positional, so a subclass must pass each view in exactly this
   * order; two swapped views of the same type would compile and then be bound to the wrong fields.
   * Because every field is final and assigned once here, a binding's view references never change
   * after construction.
   */
  public FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, ImageView imgApply, ImageView imgClose, ImageView imgCustom,
      ImageView iv1x1, ImageView iv3x4, ImageView iv4x5, ImageView iv5x4, ImageView iv9x16,
      ConstraintLayout layoutLoading, LinearLayout ll1x1, LinearLayout ll3x4, LinearLayout ll4x5,
      LinearLayout ll5x4, LinearLayout ll9x16, LinearLayout llBottom, LinearLayout llCropCustom,
      LottieAnimationView lottieView, TextView tv1x1, TextView tv3x4, TextView tv4x5,
      TextView tv5x4, TextView tv9x16, TextView txtCropCustom, TextView txtToolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.imgApply = imgApply;
    this.imgClose = imgClose;
    this.imgCustom = imgCustom;
    this.iv1x1 = iv1x1;
    this.iv3x4 = iv3x4;
    this.iv4x5 = iv4x5;
    this.iv5x4 = iv5x4;
    this.iv9x16 = iv9x16;
    this.layoutLoading = layoutLoading;
    this.ll1x1 = ll1x1;
    this.ll3x4 = ll3x4;
    this.ll4x5 = ll4x5;
    this.ll5x4 = ll5x4;
    this.ll9x16 = ll9x16;
    this.llBottom = llBottom;
    this.llCropCustom = llCropCustom;
    this.lottieView = lottieView;
    this.tv1x1 = tv1x1;
    this.tv3x4 = tv3x4;
    this.tv4x5 = tv4x5;
    this.tv5x4 = tv5x4;
    this.tv9x16 = tv9x16;
    this.txtCropCustom = txtCropCustom;
    this.txtToolName = txtToolName;
  }

  /**
   * Builds the binding over an already-inflated fragment_crop view tree using the default
   * component.
   */
  public static FragmentCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point for a fragment view; root is normally the container, and
    // attachToRoot is false when the caller attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the mapper builds for the given view.
    return (FragmentCropBinding)bind(component, view, R.layout.fragment_crop);
  }

  @Deprecated
  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_crop and creates its binding together; the inflated view joins root only
    // when attachToRoot is true.
    return (FragmentCropBinding)inflateInternal(inflater, R.layout.fragment_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout parameters are not applied, per
    // LayoutInflater rules.
    return (FragmentCropBinding)inflateInternal(inflater, R.layout.fragment_crop, null, false, component);
  }
}
