/*
 * Declares the typed fields for the template editor's layout and the static entry points that
 * inflate or bind it. The overloads without a component fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_template. The subclass built for that layout then fills all eighteen
 * fields through this class's constructor.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView;
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom;
import com.ralrito.collage.template.widget.TemplateLayout;

/**
 * Holds the views of activity_template, the template editor: the tool bar, the template with
 * its sticker layers, the tools, the text and sticker panels (as included bindings), and the
 * loading and error layers.
 */
public abstract class ActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutStickersBinding barStickers;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btTryAgain;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final FrameLayout flParent;

  /**
   * Like barStickers, a child binding rather than a view.
   */
  @NonNull
  public final LayoutAddTextBinding layoutAddText;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llChangeText;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final StickerView stickerContainer;

  @NonNull
  public final TemplateLayout templateLayout;

  @NonNull
  public final StickerViewCustom textStickerView;

  @NonNull
  public final TextView txtSave;

  /**
   * Eighteen parameters in field-name order, each stored unchanged in the matching final field.
   * The subclass supplies them from its mapped slots, and _localFieldCount is the number of
   * observed fields it tracks.
   */
  public ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutStickersBinding barStickers,
      AppCompatTextView btCancel,
      AppCompatTextView btTryAgain,
      AppCompatImageView btnBack,
      LinearLayout ctlBottom,
      ConstraintLayout ctlToolBar,
      FrameLayout flParent,
      LayoutAddTextBinding layoutAddText,
      ConstraintLayout layoutError,
      FrameLayout layoutLoading,
      LinearLayout llChange,
      LinearLayout llChangeText,
      LinearLayout llSticker,
      TextView previewText,
      StickerView stickerContainer,
      TemplateLayout templateLayout,
      StickerViewCustom textStickerView,
      TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barStickers = barStickers;
    this.btCancel = btCancel;
    this.btTryAgain = btTryAgain;
    this.btnBack = btnBack;
    this.ctlBottom = ctlBottom;
    this.ctlToolBar = ctlToolBar;
    this.flParent = flParent;
    this.layoutAddText = layoutAddText;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.llChange = llChange;
    this.llChangeText = llChangeText;
    this.llSticker = llSticker;
    this.previewText = previewText;
    this.stickerContainer = stickerContainer;
    this.templateLayout = templateLayout;
    this.textStickerView = textStickerView;
    this.txtSave = txtSave;
  }

  /**
   * Entry point with a parent. When attachToRoot is false, root only supplies layout params for
   * the inflated root.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return ActivityTemplateBinding
    // directly, so no cast is written. The call still fails at runtime if the layout maps to
    // another binding class.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and the caller has to add
    // it to a view hierarchy.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  /**
   * Uses the same default-component lookup as the inflate overloads, then relies on the cast in
   * the overload below.
   */
  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_template layout; the result is cast to this type.
   */
  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind helper which binding class to build for the view; the
    // cast narrows its ViewDataBinding result.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
