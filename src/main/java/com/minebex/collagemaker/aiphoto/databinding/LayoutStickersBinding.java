/*
 * Gives typed access to the sticker picker's views and holds its two adapter variables. The views
 * are stored once, by the constructor. The adapters live in the @Bindable fields, which a subclass
 * fills through the abstract setters and which the getters read back. The inflate and bind
 * overloads all reach the framework with R.layout.layout_stickers, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerAdapter;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerCategoryAdapter;

/**
 * Holds the views of layout_stickers, the sticker picker. Its two lists get their adapters
 * through the variables categoryAdapter and stickerAdapter, which the bindings hand to
 * RecyclerViewBinding.bindAdapter.
 */
public abstract class LayoutStickersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDismissStickerPicker;

  @NonNull
  public final AppCompatTextView btnDoneSticker;

  @NonNull
  public final ProgressBar prbStickerLoading;

  @NonNull
  public final RecyclerView rcvStickerCategories;

  @NonNull
  public final RecyclerView rcvStickers;

  @NonNull
  public final AppCompatTextView tvStickerError;

  @Bindable
  protected StickerCategoryAdapter mCategoryAdapter;

  /**
   * Same rules apply for the sticker list's adapter.
   */
  @Bindable
  protected StickerAdapter mStickerAdapter;

  public LayoutStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDismissStickerPicker,
      AppCompatTextView btnDoneSticker,
      ProgressBar prbStickerLoading,
      RecyclerView rcvStickerCategories,
      RecyclerView rcvStickers,
      AppCompatTextView tvStickerError) {
    // The views arrive already located, and _localFieldCount goes to the base unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismissStickerPicker = btnDismissStickerPicker;
    this.btnDoneSticker = btnDoneSticker;
    this.prbStickerLoading = prbStickerLoading;
    this.rcvStickerCategories = rcvStickerCategories;
    this.rcvStickers = rcvStickers;
    this.tvStickerError = tvStickerError;
  }

  /**
   * Implementations must store the value in mCategoryAdapter, because getCategoryAdapter reads
   * that field. Null is allowed.
   */
  public abstract void setCategoryAdapter(@Nullable StickerCategoryAdapter categoryAdapter);

  @Nullable
  public StickerCategoryAdapter getCategoryAdapter() {
    // Returns the adapter last set, or null. It does not read the RecyclerView's current adapter.
    return mCategoryAdapter;
  }

  /**
   * As with setCategoryAdapter, the value must be stored in mStickerAdapter for getStickerAdapter
   * to see it.
   */
  public abstract void setStickerAdapter(@Nullable StickerAdapter stickerAdapter);

  @Nullable
  public StickerAdapter getStickerAdapter() {
    return mStickerAdapter;
  }

  @NonNull
  public static LayoutStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given without attaching, the inflated root still takes its layout params from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; the type argument fixes the return type.
    return ViewDataBinding.<LayoutStickersBinding>inflateInternal(inflater, R.layout.layout_stickers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's XML layout params are not applied.
    return ViewDataBinding.<LayoutStickersBinding>inflateInternal(inflater, R.layout.layout_stickers, null, false, component);
  }

  public static LayoutStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_stickers layout; the result is cast to this type.
   */
  @Deprecated
  public static LayoutStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for layout_stickers is of this type.
    return (LayoutStickersBinding)bind(component, view, R.layout.layout_stickers);
  }
}
