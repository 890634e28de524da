/*
 * Concrete drawing-toolbar binding: it finds fourteen views at construction, keeps the color
 * adapter variable, and applies it to the color RecyclerView through
 * RecyclerViewBinding.bindAdapter. Two dirty bits drive rebinding: bit 0 marks a changed adapter
 * and bit 1 a full invalidation. Calling setDrawColorAdapter, or setVariable with id 3, sets bit 0
 * and requests a rebind. executeBindings snapshots and clears the flags under the lock, then calls
 * bindAdapter if either bit was set.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.minebex.collagemaker.aiphoto.R;

public class LayoutDrawingBindingImpl extends LayoutDrawingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; the color list sits in slot 1, which has no entry in this map, and
        // the other views take slots 2 to 13 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_toolbar_draw, 2);
        sViewsWithIds.put(R.id.guild_draw, 3);
        sViewsWithIds.put(R.id.btn_cancel_draw, 4);
        sViewsWithIds.put(R.id.btn_undo, 5);
        sViewsWithIds.put(R.id.btn_redo, 6);
        sViewsWithIds.put(R.id.btn_apply_draw, 7);
        sViewsWithIds.put(R.id.btn_brush_mode, 8);
        sViewsWithIds.put(R.id.iv_paint, 9);
        sViewsWithIds.put(R.id.btn_eraser_mode, 10);
        sViewsWithIds.put(R.id.iv_eraser, 11);
        sViewsWithIds.put(R.id.sb_brush_size, 12);
        sViewsWithIds.put(R.id.tv_brush_size_percent, 13);
    }

    public LayoutDrawingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the array: the root, the color list and the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutDrawingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the color list's tag as well as the root's, since it is the one view that
        // receives a bound value.
        this.rcvColorDraw.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings calls bindAdapter even if no adapter was ever
        // set, passing null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the drawColorAdapter variable, the same id the setter notifies; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setDrawColorAdapter((com.minebex.collagemaker.aiphoto.ui.component.draw.DrawColorAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawColorAdapter(@Nullable com.minebex.collagemaker.aiphoto.ui.component.draw.DrawColorAdapter DrawColorAdapter) {
        this.mDrawColorAdapter = DrawColorAdapter;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit: after invalidateAll the flags are 0x2, and
            // this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a setter that runs during this pass flags
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so an adapter set in between is applied
        // now and flagged again for the next pass.
        com.minebex.collagemaker.aiphoto.ui.component.draw.DrawColorAdapter drawColorAdapter = mDrawColorAdapter;
        // Mask 0x3 covers both bits: 0x1 after a setter call alone and 0x2 after invalidateAll
        // alone both give a nonzero result and rebind the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            com.minebex.collagemaker.aiphoto.binding.RecyclerViewBinding.bindAdapter(this.rcvColorDraw, drawColorAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawColorAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
