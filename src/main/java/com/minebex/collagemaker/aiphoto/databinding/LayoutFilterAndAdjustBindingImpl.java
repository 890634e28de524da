/*
 * Concrete binding for layout_filter_and_adjust. Its constructor resolves the inflated views into
 * an indexed array, passes them to the base class and schedules a first binding pass. The two
 * adapter setters record the value, set a dirty bit and request a rebind. executeBindings later
 * clears the flags under the lock and attaches each adapter whose own bit, or the invalidate-all
 * bit, is set to its RecyclerView through RecyclerViewBinding.bindAdapter. mDirtyFlags is the
 * state all these methods share, and every access to it synchronizes on this.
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

public class LayoutFilterAndAdjustBindingImpl extends LayoutFilterAndAdjustBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
     * here; the constructor reads them as the root and the two RecyclerViews, the views that carry
     * bindings and whose tags it clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.btn_redo_filter, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.layout_action_bar, 6);
        sViewsWithIds.put(R.id.tab_filter, 7);
        sViewsWithIds.put(R.id.tab_adjust, 8);
        sViewsWithIds.put(R.id.img_current_adjust_mode, 9);
        sViewsWithIds.put(R.id.img_filter_mode, 10);
        sViewsWithIds.put(R.id.sb_adjustment_intensity, 11);
        sViewsWithIds.put(R.id.sb_filter_intensity, 12);
        sViewsWithIds.put(R.id.tv_filter_percent, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutFilterAndAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot used, 13 for tv_filter_percent, so every index the
        // private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutFilterAndAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the order of the base constructor's parameters. For example,
        // bindings[5] becomes btnDone because btn_done maps to 5, and slot 2 comes before slot 1
        // because rcvFilters precedes rcvMode. A local field count of 0 matches onFieldChange,
        // which has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.minebex.collagemaker.aiphoto.ui.component.customview.DegreeSeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views are cleared, and setRootTag records this binding on
        // the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.rcvFilters.setTag(null);
        this.rcvMode.setTag(null);
        setRootTag(root);
        // Forces the first pass to attach both adapters, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, but both masks in executeBindings include it, so both lists
                // are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set. This includes the all-ones value the
            // field starts with, before the constructor's invalidateAll narrows it to 0x4.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFilterModeAdapter((com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter) variable);
        }
        else if (1 == variableId) {
            setAdjustModeAdapter((com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustModeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterModeAdapter(@Nullable com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter FilterModeAdapter) {
        // The field is set before the dirty bit, so the pass that clears bit 0 reads this adapter.
        this.mFilterModeAdapter = FilterModeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdjustModeAdapter(@Nullable com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustModeAdapter AdjustModeAdapter) {
        this.mAdjustModeAdapter = AdjustModeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterAdapter filterModeAdapter = mFilterModeAdapter;
        com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustModeAdapter adjustModeAdapter = mAdjustModeAdapter;
        // 0x5 is bit 0 plus bit 2. After only setAdjustModeAdapter, dirtyFlags is 0x2: 0x2 & 0x5
        // is 0, so rcvFilters is skipped, while 0x2 & 0x6 is 2, so rcvMode gets its adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            com.minebex.collagemaker.aiphoto.binding.RecyclerViewBinding.bindAdapter(this.rcvFilters, filterModeAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.minebex.collagemaker.aiphoto.binding.RecyclerViewBinding.bindAdapter(this.rcvMode, adjustModeAdapter);
        }
    }
    // bit 0: filterModeAdapter, bit 1: adjustModeAdapter, bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
