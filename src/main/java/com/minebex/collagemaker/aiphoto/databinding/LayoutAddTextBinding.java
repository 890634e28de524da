/*
 * Holds typed references to the views of the add-text panel: two action buttons, tab labels, font
 * and text color lists, a seek bar with its percentage label and several grouping layouts. It
 * declares no bindable variables, so it only gives callers direct access to views found at
 * inflation time, and they wire listeners and adapters themselves. The static inflate and bind
 * methods route to ViewDataBinding with the layout_add_text resource, substituting the default
 * binding component when none is given; a subclass performs the view lookup.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutAddTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llTextColor;

    @NonNull
    public final RecyclerView rvFont;

    @NonNull
    public final RecyclerView rvTextColor;

    @NonNull
    public final AppCompatSeekBar sbText;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView tvAddText;

    @NonNull
    public final TextView tvBorder;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvFont;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvPercentText;

    @NonNull
    public final TextView tvText;

    /**
     * Views arrive resolved and cast by the subclass in this fixed parameter order; swapping two
     * arguments of the same type, such as two TextViews, would compile yet point fields at the
     * wrong views.
     */
    public LayoutAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnDone, ImageView btnRefresh, LinearLayout llColor,
            LinearLayout llTextColor, RecyclerView rvFont, RecyclerView rvTextColor,
            AppCompatSeekBar sbText, LinearLayout tabContainer, TextView tvAddText,
            TextView tvBorder, TextView tvColor, TextView tvFont, TextView tvLabel,
            TextView tvPercentText, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnRefresh = btnRefresh;
        this.llColor = llColor;
        this.llTextColor = llTextColor;
        this.rvFont = rvFont;
        this.rvTextColor = rvTextColor;
        this.sbText = sbText;
        this.tabContainer = tabContainer;
        this.tvAddText = tvAddText;
        this.tvBorder = tvBorder;
        this.tvColor = tvColor;
        this.tvFont = tvFont;
        this.tvLabel = tvLabel;
        this.tvPercentText = tvPercentText;
        this.tvText = tvText;
    }

    @NonNull
    public static LayoutAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root also supplies the layout
        // params for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to the
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAddTextBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; it should be the root of layout_add_text, whose id
        // selects this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAddTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the layout_add_text resource and the given
        // component.
        return ViewDataBinding.<LayoutAddTextBinding>inflateInternal(inflater, R.layout.layout_add_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAddTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, matching the parentless overload above.
        return ViewDataBinding.<LayoutAddTextBinding>inflateInternal(inflater, R.layout.layout_add_text, null, false, component);
    }

    @Deprecated
    public static LayoutAddTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type.
        return (LayoutAddTextBinding)bind(component, view, R.layout.layout_add_text);
    }
}
