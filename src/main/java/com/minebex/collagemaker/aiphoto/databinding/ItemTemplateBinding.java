/*
 * Holds typed references to the card and preview image in the item_template layout and offers
 * static ways to obtain them. The inflate overloads chain to inflateInternal with
 * R.layout.item_template and the bind overloads chain to ViewDataBinding.bind with that id, with
 * DataBindingUtil.getDefaultComponent() filling in a missing component. The library builds the
 * concrete binding from that layout id, so callers get both views in one object.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public abstract class ItemTemplateBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvTemplate;

    @NonNull
    public final AppCompatImageView ivPreview;

    /**
     * Receives the card and preview already found by the subclass; both are final and set only
     * here.
     */
    public ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvTemplate, AppCompatImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTemplate = cvTemplate;
        this.ivPreview = ivPreview;
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes view is the root of an item_template inflation; the cast depends on the class
        // the library maps to that layout id.
        return (ItemTemplateBinding) bind(component, view, R.layout.item_template);
    }

    @Deprecated
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
    }

    public static ItemTemplateBinding bind(@NonNull View view) {
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and without parent layout
        // params.
        return inflateInternal(inflater, R.layout.item_template, null, false, component);
    }
}
