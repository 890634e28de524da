/*
 * Builds the ItemTemplateBinding for item_template: mapBindings walks the inflated tree into a
 * three-slot array, the card and preview go to the superclass, and the ConstraintLayout root is
 * kept privately. Since no variable is bound, the dirty flag only tracks a pending pass:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it in between.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class ItemTemplateBindingImpl extends ItemTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so cvTemplate takes slot 1 and ivPreview slot 2, making the
        // array size 3.
        sViewsWithIds.put(R.id.cvTemplate, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Nonzero at start so the binding reads as pending until the first executeBindings; guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ItemTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a CardView and slot 2 an AppCompatImageView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatImageView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so it can
        // be found from the view.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Leaves the actual pass to the library's scheduling instead of running executeBindings
        // here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id without storing the value, so no view depends on a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
