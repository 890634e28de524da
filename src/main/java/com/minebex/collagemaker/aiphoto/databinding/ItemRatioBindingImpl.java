/*
 * Builds the ItemRatioBinding for item_ratio by walking the inflated view tree once with
 * mapBindings and handing the views it finds to the superclass constructor. No variable or
 * observed field is bound, so the dirty-flag cycle only tracks whether a pass is pending:
 * invalidateAll sets the flag and asks for a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports the flag in between.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class ItemRatioBindingImpl extends ItemRatioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id names a slot in the array that mapBindings fills. Slot 0 always holds the root,
        // so these take slots 1 to 3, which is why the count passed in the public constructor is
        // 4.
        sViewsWithIds.put(R.id.imgRatio, 1);
        sViewsWithIds.put(R.id.img_insta, 2);
        sViewsWithIds.put(R.id.tvRatioName, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts nonzero so the binding reads as pending even before invalidateAll runs; every read
     * and write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ItemRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: slot 2 (img_insta) becomes imgInsta and slot 1
        // (imgRatio) becomes imgRatio, so changing a put call above needs the matching index
        // changed here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag from inflation, then setRootTag attaches this binding to the
        // root so it can be found from that view later.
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
        // Asks the library to run executeBindings later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and value and keeps neither, so no variable ever reaches a view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
