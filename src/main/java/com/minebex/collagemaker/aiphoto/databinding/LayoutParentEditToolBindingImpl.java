/*
 * Binds the photo editor tool bar layout. Construction walks the root view once and fills a
 * twelve-slot array: the HorizontalScrollView root goes in slot 0 and eleven tool views found by
 * id fill the rest. Those views are then passed to LayoutParentEditToolBinding, and the static
 * id-to-slot table is shared by every instance. No variables or observed fields exist, so the
 * single dirty flag is the only mutable state. invalidateAll raises it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class LayoutParentEditToolBindingImpl extends LayoutParentEditToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; every other view is found by its id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 must stay distinct and below 12, the array size given to mapBindings.
        sViewsWithIds.put(R.id.llFit, 1);
        sViewsWithIds.put(R.id.ivFit, 2);
        sViewsWithIds.put(R.id.txtFit, 3);
        sViewsWithIds.put(R.id.llRatio, 4);
        sViewsWithIds.put(R.id.llChangeBG, 5);
        sViewsWithIds.put(R.id.llChangeFrame, 6);
        sViewsWithIds.put(R.id.llChangeFilter, 7);
        sViewsWithIds.put(R.id.llChangeSticker, 8);
        sViewsWithIds.put(R.id.llChangeText, 9);
        sViewsWithIds.put(R.id.changeDraw, 10);
        sViewsWithIds.put(R.id.addImage, 11);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    public LayoutParentEditToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot 0 plus slots 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutParentEditToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order: addImage comes first
        // from slot 11 and txtFit last from slot 3. Each cast throws if the view at that id has
        // another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a HorizontalScrollView or this cast throws; its plain tag is cleared
        // once mapBindings has used it.
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the one flag in use, as the mapping at the bottom shows.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; it schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the all-ones start, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the parent, so nothing observed can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist, so clearing the flag is the whole effect.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
