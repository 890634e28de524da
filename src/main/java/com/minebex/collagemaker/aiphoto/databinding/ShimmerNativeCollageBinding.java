/*
 * Declares typed handles to the views of the shimmer_native_collage layout: an icon, headline,
 * body, call-to-action button, a LinearLayout and a ShimmerFrameLayout container, on top of
 * ViewDataBinding. A subclass constructor passes these six views in order, and the static inflate
 * and bind methods create instances through the library by the layout id
 * R.layout.shimmer_native_collage. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which call the library.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.minebex.collagemaker.aiphoto.R;

public abstract class ShimmerNativeCollageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerNativeContainer;

  /**
   * Views are positional. adBody and adHeadline are both TextViews, so a subclass that passes them
   * in the wrong order compiles but swaps the two handles. _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  public ShimmerNativeCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon, TextView adBody, Button adCallToAction, TextView adHeadline,
      LinearLayout linearLayout2, ShimmerFrameLayout shimmerNativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.linearLayout2 = linearLayout2;
    this.shimmerNativeContainer = shimmerNativeContainer;
  }

  @NonNull
  public static ShimmerNativeCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so globally registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerNativeCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates shimmer_native_collage and returns the binding it maps to that layout
    // id, typed here as this class.
    return ViewDataBinding.<ShimmerNativeCollageBinding>inflateInternal(inflater, R.layout.shimmer_native_collage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with a null parent and no attaching.
    return ViewDataBinding.<ShimmerNativeCollageBinding>inflateInternal(inflater, R.layout.shimmer_native_collage, null, false, component);
  }

  public static ShimmerNativeCollageBinding bind(@NonNull View view) {
    // For a view already inflated from shimmer_native_collage, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerNativeCollageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id, and the cast narrows the result to this type.
    return (ShimmerNativeCollageBinding)bind(component, view, R.layout.shimmer_native_collage);
  }
}
