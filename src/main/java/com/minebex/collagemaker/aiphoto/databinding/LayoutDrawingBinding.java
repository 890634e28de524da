/*
 * Typed bindings for the drawing toolbar: undo and redo, apply and cancel, brush and eraser mode
 * controls, the brush-size seek bar with its percentage label, and the color list. Besides the
 * views it carries one bindable variable, the color adapter. Its setter is abstract, so the
 * concrete binding can mark the adapter dirty and push it into the RecyclerView on the next
 * binding pass. The inflate and bind overloads all route to ViewDataBinding with the
 * layout_drawing resource, using DataBindingUtil's default component when none is given.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.component.draw.DrawColorAdapter;

public abstract class LayoutDrawingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnApplyDraw;

  @NonNull
  public final MaterialCardView btnBrushMode;

  @NonNull
  public final ImageView btnCancelDraw;

  @NonNull
  public final MaterialCardView btnEraserMode;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final ConstraintLayout ctlToolbarDraw;

  @NonNull
  public final Guideline guildDraw;

  @NonNull
  public final AppCompatImageView ivEraser;

  @NonNull
  public final AppCompatImageView ivPaint;

  @NonNull
  public final RecyclerView rcvColorDraw;

  @NonNull
  public final AppCompatSeekBar sbBrushSize;

  @NonNull
  public final TextView tvBrushSizePercent;

  /**
   * Returned by getDrawColorAdapter; the concrete subclass assigns it in setDrawColorAdapter,
   * which also schedules a rebind.
   */
  @Bindable
  protected DrawColorAdapter mDrawColorAdapter;

  /**
   * Parameters follow the field names in alphabetical order, not layout order; the concrete
   * binding casts each bindings-array slot into the matching position.
   */
  public LayoutDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnApplyDraw, MaterialCardView btnBrushMode, ImageView btnCancelDraw,
      MaterialCardView btnEraserMode, AppCompatImageView btnRedo, AppCompatImageView btnUndo,
      ConstraintLayout ctlToolbarDraw, Guideline guildDraw, AppCompatImageView ivEraser,
      AppCompatImageView ivPaint, RecyclerView rcvColorDraw, AppCompatSeekBar sbBrushSize,
      TextView tvBrushSizePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDraw = btnApplyDraw;
    this.btnBrushMode = btnBrushMode;
    this.btnCancelDraw = btnCancelDraw;
    this.btnEraserMode = btnEraserMode;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.ctlToolbarDraw = ctlToolbarDraw;
    this.guildDraw = guildDraw;
    this.ivEraser = ivEraser;
    this.ivPaint = ivPaint;
    this.rcvColorDraw = rcvColorDraw;
    this.sbBrushSize = sbBrushSize;
    this.tvBrushSizePercent = tvBrushSizePercent;
  }

  @NonNull
  public static LayoutDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the toolbar is added to that parent; otherwise
    // the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawingBinding>inflateInternal(inflater, R.layout.layout_drawing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawingBinding>inflateInternal(inflater, R.layout.layout_drawing, null, false, component);
  }

  /**
   * Expects a view already inflated from layout_drawing; the cast in the two-argument overload
   * assumes that layout yields this binding type.
   */
  public static LayoutDrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrawingBinding)bind(component, view, R.layout.layout_drawing);
  }

  /**
   * Implementations store the adapter and schedule a rebind; null is accepted and is passed on to
   * the color list when bindings run.
   */
  public abstract void setDrawColorAdapter(@Nullable DrawColorAdapter drawColorAdapter);

  @Nullable
  public DrawColorAdapter getDrawColorAdapter() {
    return mDrawColorAdapter;
  }
}
