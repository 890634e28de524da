/*
 * Holds typed references to the three child views of the item_ratio layout and gives static ways
 * to obtain them, either by inflating that layout or by wrapping a view already inflated from it.
 * Every inflate overload ends in inflateInternal with R.layout.item_ratio, and both bind overloads
 * end in ViewDataBinding.bind with the same id, so the data binding library picks the concrete
 * instance from that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public abstract class ItemRatioBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgInsta;

    @NonNull
    public final ImageView imgRatio;

    @NonNull
    public final TextView tvRatioName;

    /**
     * Subclasses pass in views already looked up from the layout, and _localFieldCount goes to
     * ViewDataBinding unchanged; the fields are final, so they cannot be swapped after
     * construction.
     */
    public ItemRatioBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgInsta, ImageView imgRatio, TextView tvRatioName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgInsta = imgInsta;
        this.imgRatio = imgRatio;
        this.tvRatioName = tvRatioName;
    }

    @NonNull
    public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged to the four-argument overload, adding only the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRatioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a layout inflated from item_ratio, because
        // the library chooses the binding class from that layout id.
        return (ItemRatioBinding) bind(component, view, R.layout.item_ratio);
    }

    @Deprecated
    @NonNull
    public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_ratio, root, attachToRoot, component);
    }

    public static ItemRatioBinding bind(@NonNull View view) {
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root is not attached anywhere and gets no
        // parent layout params.
        return inflateInternal(inflater, R.layout.item_ratio, null, false, component);
    }
}
