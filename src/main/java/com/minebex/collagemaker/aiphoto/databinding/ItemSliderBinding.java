/*
 * Holds a typed reference to the single image view in the item_slider layout and offers static
 * ways to obtain it. The inflate overloads chain down to inflateInternal with
 * R.layout.item_slider, and the bind overloads chain down to ViewDataBinding.bind with that id;
 * when the caller gives no component, DataBindingUtil.getDefaultComponent() is used. The instance
 * returned is the one the library maps to that layout.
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

public abstract class ItemSliderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSlider;

    /**
     * The image view arrives already looked up from the layout; it is final, so it stays fixed for
     * the life of the binding.
     */
    public ItemSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSlider = ivSlider;
    }

    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps root and attachToRoot as given, so attaching
        // follows the usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of an item_slider inflation; the library picks the binding
        // class from the layout id, and the cast assumes that class.
        return (ItemSliderBinding) bind(component, view, R.layout.item_slider);
    }

    @Deprecated
    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_slider, root, attachToRoot, component);
    }

    public static ItemSliderBinding bind(@NonNull View view) {
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is returned detached and without parent layout
        // params.
        return inflateInternal(inflater, R.layout.item_slider, null, false, component);
    }
}
