/*
 * Binds the dialog_exit layout and exposes four typed members: two buttons, the native ad frame,
 * and the binding of the included large ad placeholder. The short bind and inflate forms add the
 * default binding component. They forward to deprecated overloads that give R.layout.dialog_exit
 * to the library and cast the result. Reaching the placeholder's shimmer takes two steps, first
 * through shimmerAds and then to its own field.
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
 * Typed holder for R.layout.dialog_exit: the native ad frame with its placeholder, and the two
 * buttons.
 */
public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btExit;

  @NonNull
  public final FrameLayout frNative;

  /**
   * This is a binding of the included large placeholder layout rather than a view. Its shimmer is
   * shimmerAds.shimmerNativeLarge, and the whole placeholder is shimmerAds.getRoot().
   */
  @NonNull
  public final AdsShimmerNativeLargeBinding shimmerAds;

  /**
   * The order is btCancel, btExit, frNative, then shimmerAds. The first two share a type, so
   * swapping them compiles but crosses the buttons.
   */
  public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatButton btExit, FrameLayout frNative,
      AdsShimmerNativeLargeBinding shimmerAds) {
    // The superclass records the root and component before the four members are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btExit = btExit;
    this.frNative = frNative;
    this.shimmerAds = shimmerAds;
  }

  /**
   * The view must be the root of a dialog_exit layout.
   */
  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root of dialog_exit yields this type, because the library picks the binding class
    // from the layout id.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog view to root at once; false with a non-null root only
    // borrows root's layout params.
    return (DialogExitBinding)inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller gets a detached root to place itself.
    return (DialogExitBinding)inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }
}
