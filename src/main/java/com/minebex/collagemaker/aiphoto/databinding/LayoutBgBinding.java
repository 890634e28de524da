/*
 * Exposes the views of the background editor panel: cancel and done buttons, tab labels, color,
 * gradient, image and custom lists, and a blur area with rounded preview images, a seek bar and
 * its percentage label. It declares no bindable variables, so callers use the fields directly and
 * attach listeners and adapters themselves. Every static factory resolves to ViewDataBinding with
 * the layout_bg resource, falling back to the default binding component, and a subclass supplies
 * the views already located in the inflated tree.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.widget.roundimage.RoundedImageView;

public abstract class LayoutBgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final RoundedImageView ivAddPhoto;

    @NonNull
    public final RoundedImageView ivBlur;

    @NonNull
    public final FrameLayout llBlur;

    @NonNull
    public final LinearLayout llBlurTool;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final RecyclerView rvCustom;

    @NonNull
    public final RecyclerView rvGradient;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final AppCompatSeekBar sbBlur;

    @NonNull
    public final TextView tvBlur;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvCustom;

    @NonNull
    public final TextView tvGradient;

    @NonNull
    public final TextView tvPrecent;

    /**
     * Stores views resolved by the subclass in this fixed order; the two RoundedImageView fields
     * require the layout to declare that class, or the subclass cast throws ClassCastException.
     */
    public LayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnCancel, ImageView btnDone, RoundedImageView ivAddPhoto,
            RoundedImageView ivBlur, FrameLayout llBlur, LinearLayout llBlurTool,
            RecyclerView rvColor, RecyclerView rvCustom, RecyclerView rvGradient,
            RecyclerView rvImage, AppCompatSeekBar sbBlur, TextView tvBlur, TextView tvColor,
            TextView tvCustom, TextView tvGradient, TextView tvPrecent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.ivAddPhoto = ivAddPhoto;
        this.ivBlur = ivBlur;
        this.llBlur = llBlur;
        this.llBlurTool = llBlurTool;
        this.rvColor = rvColor;
        this.rvCustom = rvCustom;
        this.rvGradient = rvGradient;
        this.rvImage = rvImage;
        this.sbBlur = sbBlur;
        this.tvBlur = tvBlur;
        this.tvColor = tvColor;
        this.tvCustom = tvCustom;
        this.tvGradient = tvGradient;
        this.tvPrecent = tvPrecent;
    }

    @NonNull
    public static LayoutBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; either way root, when given, supplies
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBgBinding bind(@NonNull View view) {
        // The view should be the root of layout_bg, whose layout id selects this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the layout_bg resource and the chosen component.
        return ViewDataBinding.<LayoutBgBinding>inflateInternal(inflater, R.layout.layout_bg, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attachment, as in the parentless overload above.
        return ViewDataBinding.<LayoutBgBinding>inflateInternal(inflater, R.layout.layout_bg, null, false, component);
    }

    @Deprecated
    public static LayoutBgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id resolving to this binding type.
        return (LayoutBgBinding)bind(component, view, R.layout.layout_bg);
    }
}
