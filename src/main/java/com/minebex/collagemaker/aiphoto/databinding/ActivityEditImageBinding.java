/*
 * Holds typed, final references to the views of the activity_edit_image layout. The bar* and
 * layout* fields of binding types are bindings of included layouts, each with its own views, not
 * views themselves. A concrete subclass finds the views and passes them to the constructor, which
 * only stores them. Every static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_edit_image. The overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.component.draw.DrawingView;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView;
import com.minebex.collagemaker.aiphoto.widget.BlurImageView;
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
  /**
   * Included-layout bindings like this one keep their own pending state; the subclass registers
   * them as children so that rebinds and lifecycle owners reach them too.
   */
  @NonNull
  public final LayoutAddImageSourceBinding barAddImage;

  @NonNull
  public final LayoutDrawingBinding barDrawing;

  @NonNull
  public final LayoutFilterAndAdjustBinding barFilterAndAdjust;

  @NonNull
  public final LayoutStickersBinding barStickers;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlChildTool;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ConstraintLayout ctlParentCollage;

  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final DrawingView drawView;

  @NonNull
  public final FrameLayout frBannerEditImageAd;

  @NonNull
  public final BlurImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivEditor;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final LayoutAddTextBinding layoutAddText;

  @NonNull
  public final LayoutBgBinding layoutBg;

  @NonNull
  public final LayoutFrameBinding layoutFrame;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LayoutParentEditToolBinding layoutParentTool;

  @NonNull
  public final LayoutRatioBinding layoutRatio;

  /**
   * Declared as a plain View, so through this field only View methods are available.
   */
  @NonNull
  public final View layoutShimmer;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final StickerView stickerContainer;

  @NonNull
  public final StickerViewCustom textStickerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the field order one to one. _localFieldCount tells the base class how many
   * observed sub-objects the subclass tracks; the edit-image implementation passes nine, one per
   * included binding.
   */
  public ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddImageSourceBinding barAddImage, LayoutDrawingBinding barDrawing,
      LayoutFilterAndAdjustBinding barFilterAndAdjust, LayoutStickersBinding barStickers,
      AppCompatImageView btnBack, AppCompatImageView btnSave, ConstraintLayout ctlBottom,
      ConstraintLayout ctlChildTool, ConstraintLayout ctlParent, ConstraintLayout ctlParentCollage,
      ConstraintLayout ctlToolBar, DrawingView drawView, FrameLayout frBannerEditImageAd,
      BlurImageView ivBackground, AppCompatImageView ivEditor, AppCompatImageView ivFrame,
      LayoutAddTextBinding layoutAddText, LayoutBgBinding layoutBg, LayoutFrameBinding layoutFrame,
      FrameLayout layoutLoading, LayoutParentEditToolBinding layoutParentTool,
      LayoutRatioBinding layoutRatio, View layoutShimmer, TextView previewText,
      StickerView stickerContainer, StickerViewCustom textStickerView, TextView txtTitle) {
    // The base must be set up before the assignments because it keeps the root view and sizes its
    // listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.barAddImage = barAddImage;
    this.barDrawing = barDrawing;
    this.barFilterAndAdjust = barFilterAndAdjust;
    this.barStickers = barStickers;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ctlBottom = ctlBottom;
    this.ctlChildTool = ctlChildTool;
    this.ctlParent = ctlParent;
    this.ctlParentCollage = ctlParentCollage;
    this.ctlToolBar = ctlToolBar;
    this.drawView = drawView;
    this.frBannerEditImageAd = frBannerEditImageAd;
    this.ivBackground = ivBackground;
    this.ivEditor = ivEditor;
    this.ivFrame = ivFrame;
    this.layoutAddText = layoutAddText;
    this.layoutBg = layoutBg;
    this.layoutFrame = layoutFrame;
    this.layoutLoading = layoutLoading;
    this.layoutParentTool = layoutParentTool;
    this.layoutRatio = layoutRatio;
    this.layoutShimmer = layoutShimmer;
    this.previewText = previewText;
    this.stickerContainer = stickerContainer;
    this.textStickerView = textStickerView;
    this.txtTitle = txtTitle;
  }

  /**
   * The view must come from activity_edit_image, since the overload this delegates to fixes that
   * layout id.
   */
  public static ActivityEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated tree and, only when attachToRoot is true,
   * also receives it as a child.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the base bind builds the binding registered for this layout id.
   */
  @Deprecated
  public static ActivityEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditImageBinding)bind(component, view, R.layout.activity_edit_image);
  }

  @Deprecated
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditImageBinding)inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditImageBinding)inflateInternal(inflater, R.layout.activity_edit_image, null, false, component);
  }
}
