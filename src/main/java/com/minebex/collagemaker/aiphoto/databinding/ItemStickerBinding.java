/*
 * Holds a typed reference to the image view of the item_sticker layout and offers static ways to
 * obtain it. The inflate overloads reach inflateInternal with R.layout.item_sticker and the bind
 * overloads reach ViewDataBinding.bind with the same id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The library chooses the
 * concrete binding from that layout id.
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

public abstract class ItemStickerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgStickerItem;

    /**
     * Takes the image view already found in the layout; as a final field it cannot be replaced
     * after construction.
     */
    public ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgStickerItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStickerItem = imgStickerItem;
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and passes root and attachToRoot on to the four-argument
        // overload unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_sticker inflation, since that layout id
        // decides which binding class the library builds.
        return (ItemStickerBinding) bind(component, view, R.layout.item_sticker);
    }

    @Deprecated
    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
    }

    public static ItemStickerBinding bind(@NonNull View view) {
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view comes back unattached.
        return inflateInternal(inflater, R.layout.item_sticker, null, false, component);
    }
}
