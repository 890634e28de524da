/*
 * Gives typed access to the views of the layout_frame layout: a frame list, a loading progress
 * bar, an error panel with a try-again label, and refresh and done text buttons. It declares no
 * bindable variables. Its only jobs are the static inflate and bind methods, which pass the
 * layout_frame id to the ViewDataBinding helpers and cast the result, and the constructor, which
 * the concrete subclass calls with views already resolved from the inflated tree.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;

public abstract class LayoutFrameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnDone;

    @NonNull
    public final AppCompatTextView btnRefresh;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvFrame;

    @NonNull
    public final TextView tvTryAgain;

    /**
     * The six views are stored in final fields. No binding expression updates them, so any switch
     * between rvFrame, layoutError and pbLoading has to go through these fields.
     */
    public LayoutFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView btnDone, AppCompatTextView btnRefresh,
                                 LinearLayout layoutError, ProgressBar pbLoading,
                                 RecyclerView rvFrame, TextView tvTryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnRefresh = btnRefresh;
        this.layoutError = layoutError;
        this.pbLoading = pbLoading;
        this.rvFrame = rvFrame;
        this.tvTryAgain = tvTryAgain;
    }

    @NonNull
    public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFrameBinding>inflateInternal(inflater, R.layout.layout_frame, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back unattached.
        return ViewDataBinding.<LayoutFrameBinding>inflateInternal(inflater, R.layout.layout_frame, null, false, component);
    }

    public static LayoutFrameBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_frame, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFrameBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFrameBinding)bind(component, view, R.layout.layout_frame);
    }
}
