/*
 * Concrete binding for layout_filter_edit. The constructor resolves the inflated views into eight
 * indexed slots, hands them to the base class and schedules a first binding pass.
 * setFilterModeAdapter, also reached through setVariable, records the adapter and sets bit 0 of
 * mDirtyFlags. executeBindings clears the flags under the lock and, when bit 0 or the
 * invalidate-all bit was set, attaches the adapter to rcvFilters through
 * RecyclerViewBinding.bindAdapter. Every access to mDirtyFlags synchronizes on this.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class LayoutFilterEditBindingImpl extends LayoutFilterEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map for mapBindings. Slot 0 is the root and slot 1 is rcvFilters; neither is
     * listed here, and the constructor clears both their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline3, 2);
        sViewsWithIds.put(R.id.btn_redo_filter, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.img_filter_mode, 5);
        sViewsWithIds.put(R.id.sb_filter_intensity, 6);
        sViewsWithIds.put(R.id.tv_filter_percent, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutFilterEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest being tv_filter_percent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFilterEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: btnDone is slot 4, btnRedoFilter is 3,
        // guideline3 is 2 and rcvFilters is 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvFilters.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass attaches the adapter even if none has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 matches the id that setFilterModeAdapter notifies; any other id returns false. A value
        // that is not a FilterAdapter throws ClassCastException.
        if (4 == variableId) {
            setFilterModeAdapter((com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterModeAdapter(@Nullable com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter FilterModeAdapter) {
        this.mFilterModeAdapter = FilterModeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter filterModeAdapter = mFilterModeAdapter;
        // 0x3 covers bit 0 and bit 1. invalidateAll gives 0x2 and the setter gives 0x1, and either
        // one rebinds rcvFilters; a null adapter is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.minebex.collagemaker.aiphoto.binding.RecyclerViewBinding.bindAdapter(this.rcvFilters, filterModeAdapter);
        }
    }
    // bit 0: filterModeAdapter, bit 1: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
