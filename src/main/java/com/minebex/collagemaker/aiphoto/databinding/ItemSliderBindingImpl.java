/*
 * Builds the ItemSliderBinding for item_slider by letting mapBindings walk the inflated tree into
 * a two-slot array and passing the image view found there to the superclass. The root card view is
 * kept privately. Because nothing is bound to a variable, the flag in mDirtyFlags only records a
 * pending pass: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.minebex.collagemaker.aiphoto.R;

public class ItemSliderBindingImpl extends ItemSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts iv_slider in slot 1; slot 0 is reserved for the root, giving the array size of 2
        // used below.
        sViewsWithIds.put(R.id.iv_slider, 1);
    }

    @NonNull
    private final MaterialCardView mboundView0;

    /**
     * Nonzero from the start so hasPendingBindings is true until the first executeBindings;
     * guarded by synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ItemSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an AppCompatImageView and slot 0 a MaterialCardView, or these casts
        // throw ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        mboundView0 = (MaterialCardView) bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to the root so it can be
        // looked up from that view.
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
            // Only clears the flag; no view is updated here.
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
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
