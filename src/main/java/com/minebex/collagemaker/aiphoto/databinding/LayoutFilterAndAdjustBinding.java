/*
 * Gives typed access to the views of the layout_filter_and_adjust layout: filter and adjust tabs,
 * a filter list and a mode list, two intensity seek bars, a percent label and action buttons, plus
 * two bindable adapter variables. The static inflate and bind methods pass this layout's resource
 * id to the ViewDataBinding helpers and cast the result to this type. The concrete subclass fills
 * the final view fields through this constructor and implements the abstract adapter setters.
 * Callers inflate or bind first and then set the adapters; each getter only returns what the
 * matching setter last stored.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.minebex.collagemaker.aiphoto.ui.component.customview.DegreeSeekBar;
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustModeAdapter;
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter;

public abstract class LayoutFilterAndAdjustBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final AppCompatTextView btnRedoFilter;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final AppCompatImageView imgCurrentAdjustMode;

    @NonNull
    public final AppCompatImageView imgFilterMode;

    @NonNull
    public final LinearLayout layoutActionBar;

    @NonNull
    public final RecyclerView rcvFilters;

    @NonNull
    public final RecyclerView rcvMode;

    @NonNull
    public final DegreeSeekBar sbAdjustmentIntensity;

    @NonNull
    public final AppCompatSeekBar sbFilterIntensity;

    @NonNull
    public final AppCompatTextView tabAdjust;

    @NonNull
    public final AppCompatTextView tabFilter;

    @NonNull
    public final AppCompatTextView tvFilterPercent;

    /**
     * Adapter for the filter list. It is written only by setFilterModeAdapter, and
     * LayoutFilterAndAdjustBindingImpl attaches it to rcvFilters on the next binding pass. It
     * stays null until set.
     */
    @Bindable
    protected FilterAdapter mFilterModeAdapter;

    /**
     * Adapter for the mode list. It is written by setAdjustModeAdapter and attached to rcvMode,
     * not rcvFilters, on the next binding pass.
     */
    @Bindable
    protected AdjustModeAdapter mAdjustModeAdapter;

    /**
     * Each view argument must already be resolved from the inflated tree; the fields are final, so
     * they are fixed here for the life of the binding. _localFieldCount goes to the base class as
     * the number of observable fields it tracks, and the subclass shown passes 0.
     */
    public LayoutFilterAndAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView btnDone, AppCompatTextView btnRedoFilter, Guideline guideline3,
                                           AppCompatImageView imgCurrentAdjustMode, AppCompatImageView imgFilterMode,
                                           LinearLayout layoutActionBar, RecyclerView rcvFilters,
                                           RecyclerView rcvMode, DegreeSeekBar sbAdjustmentIntensity,
                                           AppCompatSeekBar sbFilterIntensity, AppCompatTextView tabAdjust,
                                           AppCompatTextView tabFilter, AppCompatTextView tvFilterPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnRedoFilter = btnRedoFilter;
        this.guideline3 = guideline3;
        this.imgCurrentAdjustMode = imgCurrentAdjustMode;
        this.imgFilterMode = imgFilterMode;
        this.layoutActionBar = layoutActionBar;
        this.rcvFilters = rcvFilters;
        this.rcvMode = rcvMode;
        this.sbAdjustmentIntensity = sbAdjustmentIntensity;
        this.sbFilterIntensity = sbFilterIntensity;
        this.tabAdjust = tabAdjust;
        this.tabFilter = tabFilter;
        this.tvFilterPercent = tvFilterPercent;
    }

    /**
     * The implementation stores the adapter, marks it dirty and asks for a rebind, so the list
     * gets it only when bindings run, not when this returns.
     */
    public abstract void setFilterModeAdapter(@Nullable FilterAdapter filterModeAdapter);

    @Nullable
    public FilterAdapter getFilterModeAdapter() {
        return mFilterModeAdapter;
    }

    public abstract void setAdjustModeAdapter(@Nullable AdjustModeAdapter adjustModeAdapter);

    @Nullable
    public AdjustModeAdapter getAdjustModeAdapter() {
        return mAdjustModeAdapter;
    }

    @NonNull
    public static LayoutFilterAndAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters and the view comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFilterAndAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource id to ViewDataBinding.inflateInternal; the result is typed
        // as this class, so the id and the type must match.
        return ViewDataBinding.<LayoutFilterAndAdjustBinding>inflateInternal(inflater, R.layout.layout_filter_and_adjust, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFilterAndAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is returned unattached and without a container's
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFilterAndAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFilterAndAdjustBinding>inflateInternal(inflater, R.layout.layout_filter_and_adjust, null, false, component);
    }

    public static LayoutFilterAndAdjustBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from layout_filter_and_adjust, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFilterAndAdjustBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFilterAndAdjustBinding)bind(component, view, R.layout.layout_filter_and_adjust);
    }
}
