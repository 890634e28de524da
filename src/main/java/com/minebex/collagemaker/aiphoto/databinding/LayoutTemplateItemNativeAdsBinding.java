/*
 * Binds the views of the layout_template_item_native_ads layout: a ConstraintLayout root that
 * holds a FrameLayout and a nested view wrapped in ShimmerNativeTemplateBinding. Both inflate
 * methods end in bind, and bind can also be called on a root that is already inflated. bind looks
 * up each required child by id in a fixed order and throws if one is missing, so a returned
 * binding has every field set.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minebex.collagemaker.aiphoto.R;

public final class LayoutTemplateItemNativeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ShimmerNativeTemplateBinding shimmer;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutTemplateItemNativeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNative, @NonNull ShimmerNativeTemplateBinding shimmer) {
    this.rootView = rootView;
    this.frNative = frNative;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is the layout's own root and not the
    // parent; attaching is done just below, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_template_item_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateItemNativeAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: any missing view breaks out to the error path with id still holding that
    // view's id, and success returns from inside the block.
    missingId: {
      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested shimmer view is bound by its own binding class, which does its own missing-view
      // checks on that subtree.
      ShimmerNativeTemplateBinding binding_shimmer = ShimmerNativeTemplateBinding.bind(shimmer);

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTemplateItemNativeAdsBinding((ConstraintLayout) rootView, frNative,
          binding_shimmer);
    }
    // For example, if frNative is absent, id is still R.id.frNative and the message names that
    // resource, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
