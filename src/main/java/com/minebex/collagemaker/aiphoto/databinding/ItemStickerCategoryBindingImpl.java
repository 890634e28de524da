/*
 * Builds the ItemStickerCategoryBinding for item_sticker_category by having mapBindings walk the
 * tree into a three-slot array and passing the category image and indicator to the superclass,
 * while the FrameLayout root is kept privately. No variable is bound, so the dirty flag only
 * records a pending pass: invalidateAll sets it and asks for a rebind, and executeBindings clears
 * it.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class ItemStickerCategoryBindingImpl extends ItemStickerCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 follow slot 0, which is reserved for the root, so the array size passed
        // below is 3.
        sViewsWithIds.put(R.id.img_category_sticker, 1);
        sViewsWithIds.put(R.id.indicator_category_selected, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Nonzero at start so the binding is pending before the first pass; always accessed inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ItemStickerCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStickerCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imgCategorySticker and slot 2 becomes indicatorCategorySelected, matching
        // the put calls; both must be AppCompatImageView or the casts throw.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag ties this binding to the root view for
        // later lookup.
        mboundView0.setTag(null);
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
            // Ends the pass by resetting the flag; neither child view is touched.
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
        // Every id is accepted and nothing is stored, so no variable can change the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
