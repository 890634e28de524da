/*
 * Declares the typed handle for the activity_collage layout, holding one public final field per
 * named view or included sub-layout binding. The constructor fills every field exactly once. The
 * static inflate overloads build the view tree from R.layout.activity_collage through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view tree that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated component-taking twin, so both routes
 * end in the same inherited call. ActivityCollageBindingImpl supplies the view lookup and the
 * dirty-flag bookkeeping behind these fields.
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
import com.minebex.collagemaker.aiphoto.widget.collage.PuzzleView;
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom;

/**
 * Being abstract, this type is not created with new by callers; instances come from inflate or
 * bind, which hand back the concrete subclass.
 */
public abstract class ActivityCollageBinding extends ViewDataBinding {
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
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ConstraintLayout ctlParentCollage;

  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final DrawingView drawView;

  @NonNull
  public final FrameLayout frBannerAd;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final BlurImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final LayoutAddTextBinding layoutAddText;

  @NonNull
  public final LayoutBgBinding layoutBg;

  @NonNull
  public final LayoutEditItemCollageBinding layoutEditImage;

  @NonNull
  public final LayoutFrameBinding layoutFrame;

  @NonNull
  public final LayoutToolBinding layoutLayout;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LayoutParentFuncBinding layoutParentTool;

  /**
   * Typed as a plain View, so only View members are available here without a cast.
   */
  @NonNull
  public final View layoutShimmer;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final ShimmerNativeCollageBinding shimmerAds;

  @NonNull
  public final StickerView stickerContainer;

  @NonNull
  public final StickerViewCustom textStickerView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewToolBar;

  /**
   * _localFieldCount tells the base class how many observable local fields it will track. The
   * subclass passes 11, one for each included binding, and these match the ids that its
   * onFieldChange switches on.
   */
  public ActivityCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddImageSourceBinding barAddImage, LayoutDrawingBinding barDrawing,
      LayoutFilterAndAdjustBinding barFilterAndAdjust, LayoutStickersBinding barStickers,
      AppCompatImageView btnBack, AppCompatImageView btnSave, ConstraintLayout ctlBottom,
      ConstraintLayout ctlParent, ConstraintLayout ctlParentCollage, ConstraintLayout ctlToolBar,
      DrawingView drawView, FrameLayout frBannerAd, FrameLayout frNative, BlurImageView ivBackground,
      AppCompatImageView ivFrame, LayoutAddTextBinding layoutAddText, LayoutBgBinding layoutBg,
      LayoutEditItemCollageBinding layoutEditImage, LayoutFrameBinding layoutFrame,
      LayoutToolBinding layoutLayout, FrameLayout layoutLoading,
      LayoutParentFuncBinding layoutParentTool, View layoutShimmer, TextView previewText,
      PuzzleView puzzleView, ShimmerNativeCollageBinding shimmerAds, StickerView stickerContainer,
      StickerViewCustom textStickerView, TextView txtTitle, View viewToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barAddImage = barAddImage;
    this.barDrawing = barDrawing;
    this.barFilterAndAdjust = barFilterAndAdjust;
    this.barStickers = barStickers;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ctlBottom = ctlBottom;
    this.ctlParent = ctlParent;
    this.ctlParentCollage = ctlParentCollage;
    this.ctlToolBar = ctlToolBar;
    this.drawView = drawView;
    this.frBannerAd = frBannerAd;
    this.frNative = frNative;
    this.ivBackground = ivBackground;
    this.ivFrame = ivFrame;
    this.layoutAddText = layoutAddText;
    this.layoutBg = layoutBg;
    this.layoutEditImage = layoutEditImage;
    this.layoutFrame = layoutFrame;
    this.layoutLayout = layoutLayout;
    this.layoutLoading = layoutLoading;
    this.layoutParentTool = layoutParentTool;
    this.layoutShimmer = layoutShimmer;
    this.previewText = previewText;
    this.puzzleView = puzzleView;
    this.shimmerAds = shimmerAds;
    this.stickerContainer = stickerContainer;
    this.textStickerView = textStickerView;
    this.txtTitle = txtTitle;
    this.viewToolBar = viewToolBar;
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and its root layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to activity_collage, so a binding
    // from this class always describes that one layout.
    return ViewDataBinding.<ActivityCollageBinding>inflateInternal(inflater, R.layout.activity_collage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCollageBinding>inflateInternal(inflater, R.layout.activity_collage, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_collage layout, because the lookup is keyed
   * to that layout id.
   */
  public static ActivityCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind and casts its result, which the layout id
    // ties to this binding type.
    return (ActivityCollageBinding)bind(component, view, R.layout.activity_collage);
  }
}
