/*
 * Gives typed access to the views of the layout_filter_edit layout: a filter list, one intensity
 * seek bar with a percent label, a filter mode image, and done and redo text buttons, plus one
 * bindable adapter for the list. The static inflate and bind methods pass that layout's resource
 * id to the ViewDataBinding helpers and cast the result to this type. The concrete subclass fills
 * the final view fields and implements setFilterModeAdapter, and the getter only returns what that
 * setter last stored.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter;

public abstract class LayoutFilterEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnDone;

    @NonNull
    public final AppCompatTextView btnRedoFilter;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final AppCompatImageView imgFilterMode;

    @NonNull
    public final RecyclerView rcvFilters;

    @NonNull
    public final AppCompatSeekBar sbFilterIntensity;

    @NonNull
    public final AppCompatTextView tvFilterPercent;

    /**
     * Null until setFilterModeAdapter runs. LayoutFilterEditBindingImpl attaches it to rcvFilters
     * on the next binding pass, not at once.
     */
    @Bindable
    protected FilterAdapter mFilterModeAdapter;

    /**
     * The view arguments must already be resolved from the inflated tree, and they are fixed in
     * final fields for the life of the binding. The subclass shown passes 0 for _localFieldCount.
     */
    public LayoutFilterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView btnDone, AppCompatTextView btnRedoFilter,
                                      Guideline guideline3, AppCompatImageView imgFilterMode,
                                      RecyclerView rcvFilters, AppCompatSeekBar sbFilterIntensity,
                                      AppCompatTextView tvFilterPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnRedoFilter = btnRedoFilter;
        this.guideline3 = guideline3;
        this.imgFilterMode = imgFilterMode;
        this.rcvFilters = rcvFilters;
        this.sbFilterIntensity = sbFilterIntensity;
        this.tvFilterPercent = tvFilterPercent;
    }

    /**
     * The implementation stores the adapter and requests a rebind. Calling it again with another
     * adapter replaces the old one on the next pass.
     */
    public abstract void setFilterModeAdapter(@Nullable FilterAdapter filterModeAdapter);

    @Nullable
    public FilterAdapter getFilterModeAdapter() {
        return mFilterModeAdapter;
    }

    @NonNull
    public static LayoutFilterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFilterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFilterEditBinding>inflateInternal(inflater, R.layout.layout_filter_edit, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFilterEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFilterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent, so the root gets no layout parameters from a container until
        // it is added to one.
        return ViewDataBinding.<LayoutFilterEditBinding>inflateInternal(inflater, R.layout.layout_filter_edit, null, false, component);
    }

    public static LayoutFilterEditBinding bind(@NonNull View view) {
        // For a view already inflated from layout_filter_edit; the cast in the overload below
        // assumes that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFilterEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFilterEditBinding)bind(component, view, R.layout.layout_filter_edit);
    }
}
