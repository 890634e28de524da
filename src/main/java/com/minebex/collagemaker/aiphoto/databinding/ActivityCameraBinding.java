/*
 * Exposes the camera screen's eight views as final fields, filled once by the generated subclass's
 * constructor, so callers reach them without lookups by id. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_camera and casts the
 * result to this type. Overloads without a component argument pass DataBindingUtil's default
 * component, so the deprecated forms carry the actual work. The class holds no state beyond these
 * view references.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Typed holder for the views of R.layout.activity_camera: the camera preview, its controls and the
 * loading overlay shown while the captured photos are saved.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ProgressBar layoutLoading;

  @NonNull
  public final TextView tvTotalImage;

  /**
   * Parameter order is what the generated subclass relies on, not the layout order. For example,
   * ivCapture is the second view argument here but sits in slot 6 of the binding array. Inserting
   * or reordering a parameter must be matched in that subclass, or a view lands in the wrong field
   * or fails its cast.
   */
  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, AppCompatImageView ivCapture, AppCompatImageView ivClose,
      AppCompatImageView ivDone, AppCompatImageView ivFlash, AppCompatImageView ivThumb,
      ProgressBar layoutLoading, TextView tvTotalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivCapture = ivCapture;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.ivFlash = ivFlash;
    this.ivThumb = ivThumb;
    this.layoutLoading = layoutLoading;
    this.tvTotalImage = tvTotalImage;
  }

  /**
   * The view must be the root of a activity_camera layout.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's binding is looked up or created for R.layout.activity_camera and then cast to
    // this type.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated camera layout is added to root or only uses it for
    // layout params.
    return (ActivityCameraBinding)inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with no parent, so the result is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return (ActivityCameraBinding)inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }
}
