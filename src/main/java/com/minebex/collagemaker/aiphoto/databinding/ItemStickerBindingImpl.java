/*
 * Builds the ItemStickerBinding for item_sticker, where the root view is itself the sticker image,
 * so mapBindings needs a one-slot array and no id table. No variables are bound, so the dirty flag
 * only marks a pass as pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without updating any view.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStickerBindingImpl extends ItemStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the only view needed is the root, which mapBindings always places in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts nonzero so the binding counts as pending until executeBindings first runs; guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ItemStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so imgStickerItem and the root are the same view and no separate
        // root field is kept.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        // Clears the image's plain tag, then setRootTag attaches this binding to that same view.
        imgStickerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any id but keeps no value, so no view changes.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
