/*
 * Declares the typed view fields of the back-from-gallery dialog and the static ways to obtain
 * one, either by inflating the layout or by binding an existing root view. Each inflate overload
 * without a component argument passes the default component from DataBindingUtil and ends in
 * inflateInternal with the dialog layout id. The bind overloads end the same way, in the base bind
 * with that id.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Typed holder for R.layout.dialog_back_from_gallery: the native ad frame with its placeholder,
 * and the two answer buttons.
 */
public abstract class DialogBackFromGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNo;

  @NonNull
  public final AppCompatButton btYes;

  @NonNull
  public final FrameLayout frNative;

  /**
   * An included binding rather than a view; its shimmerNativeLarge field is the placeholder's
   * shimmer root.
   */
  @NonNull
  public final AdsShimmerNativeLargeBinding shimmerAds;

  /**
   * Only stores the references it is given; the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  public DialogBackFromGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btNo, AppCompatButton btYes, FrameLayout frNative,
      AdsShimmerNativeLargeBinding shimmerAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNo = btNo;
    this.btYes = btYes;
    this.frNative = frNative;
    this.shimmerAds = shimmerAds;
  }

  /**
   * The view must be the root of a dialog_back_from_gallery layout.
   */
  public static DialogBackFromGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static DialogBackFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackFromGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view's layout has to be dialog_back_from_gallery.
    return (DialogBackFromGalleryBinding)bind(component, view, R.layout.dialog_back_from_gallery);
  }

  @Deprecated
  @NonNull
  public static DialogBackFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBackFromGalleryBinding)inflateInternal(inflater, R.layout.dialog_back_from_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackFromGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return (DialogBackFromGalleryBinding)inflateInternal(inflater, R.layout.dialog_back_from_gallery, null, false, component);
  }
}
