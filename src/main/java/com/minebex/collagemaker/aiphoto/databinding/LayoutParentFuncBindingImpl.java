/*
 * Binds the collage editor tool bar layout. Construction walks the root view once and fills a
 * nine-slot array: the HorizontalScrollView root goes in slot 0 and eight tool entries found by id
 * fill the rest. The entries are then passed to LayoutParentFuncBinding. No variables or observed
 * fields exist, so one dirty flag is the only mutable state. invalidateAll raises it and schedules
 * a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class LayoutParentFuncBindingImpl extends LayoutParentFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; every tool entry is found by its id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 must stay distinct and below 9, the array size given to mapBindings.
        sViewsWithIds.put(R.id.llChangeLayout, 1);
        sViewsWithIds.put(R.id.llChangeBG, 2);
        sViewsWithIds.put(R.id.llChangeFrame, 3);
        sViewsWithIds.put(R.id.llChangeFilter, 4);
        sViewsWithIds.put(R.id.llChangeSticker, 5);
        sViewsWithIds.put(R.id.llChangeText, 6);
        sViewsWithIds.put(R.id.changeDraw, 7);
        sViewsWithIds.put(R.id.addImage, 8);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    public LayoutParentFuncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root's slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutParentFuncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are put into the parent's alphabetical order, so addImage comes from slot 8 and
        // llChangeLayout from slot 1; a view of another type at one of these ids makes its cast
        // throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root must be a HorizontalScrollView or this cast throws; its plain tag is cleared
        // after mapBindings used it.
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the mapping at the bottom shows.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; it schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed up, so no observed change can arrive here to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll lowers it to 0x1 and executeBindings to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
