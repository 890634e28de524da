/*
 * Holds typed references to the category image and its selection indicator in the
 * item_sticker_category layout, with static ways to obtain them. All inflate overloads finish in
 * inflateInternal with R.layout.item_sticker_category, and both bind overloads finish in
 * ViewDataBinding.bind with that id; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The library returns the binding it maps to that layout,
 * so each caller gets both views together.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public abstract class ItemStickerCategoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgCategorySticker;

    @NonNull
    public final AppCompatImageView indicatorCategorySelected;

    /**
     * Both views come from the layout lookup done by the subclass and are final, so they stay
     * fixed for the life of the binding.
     */
    public ItemStickerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCategorySticker, AppCompatImageView indicatorCategorySelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCategorySticker = imgCategorySticker;
        this.indicatorCategorySelected = indicatorCategorySelected;
    }

    @NonNull
    public static ItemStickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component, so root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStickerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid on the root of an item_sticker_category inflation; the cast assumes the class
        // the library builds for that layout id.
        return (ItemStickerCategoryBinding) bind(component, view, R.layout.item_sticker_category);
    }

    @Deprecated
    @NonNull
    public static ItemStickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_sticker_category, root, attachToRoot, component);
    }

    public static ItemStickerCategoryBinding bind(@NonNull View view) {
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is returned detached.
        return inflateInternal(inflater, R.layout.item_sticker_category, null, false, component);
    }
}
