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
 * The header above the top templates of the home list; it holds only its root.
 */
public final class LayoutHomeItemTopTemplateHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutHomeItemTopTemplateHeaderBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemTopTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemTopTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while
    // still using the parent's layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_home_item_top_template_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemTopTemplateHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a AppCompatTextView, or this cast throws.
    return new LayoutHomeItemTopTemplateHeaderBinding((AppCompatTextView) rootView);
  }
}
