package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * The "edit a photo" tile of the home list; the whole root is the tile.
 */
public final class LayoutHomeItemEditImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutHomeItemEditImageBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while
    // still using the parent's layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_home_item_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemEditImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a AppCompatTextView, or this cast throws.
    return new LayoutHomeItemEditImageBinding((AppCompatTextView) rootView);
  }
}
