/*
 * Concrete binding for the background panel that resolves views only: it maps the tree into
 * seventeen slots with a LinearLayout root, passes the typed views to the parent and tracks one
 * dirty bit. There are no variables or observed fields, so each binding pass simply clears the
 * mask. invalidateAll sets the bit and requests a pass, and hasPendingBindings reports whether one
 * is still owed.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class LayoutBgBindingImpl extends LayoutBgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All sixteen views are found by id; slot numbers must match the constructor casts, for
        // example rvCustom is slot 16 but the eighth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_done, 2);
        sViewsWithIds.put(R.id.tvColor, 3);
        sViewsWithIds.put(R.id.tvBlur, 4);
        sViewsWithIds.put(R.id.tvGradient, 5);
        sViewsWithIds.put(R.id.tvCustom, 6);
        sViewsWithIds.put(R.id.rvColor, 7);
        sViewsWithIds.put(R.id.rvGradient, 8);
        sViewsWithIds.put(R.id.llBlur, 9);
        sViewsWithIds.put(R.id.llBlurTool, 10);
        sViewsWithIds.put(R.id.ivAddPhoto, 11);
        sViewsWithIds.put(R.id.ivBlur, 12);
        sViewsWithIds.put(R.id.sbBlur, 13);
        sViewsWithIds.put(R.id.tvPrecent, 14);
        sViewsWithIds.put(R.id.rvImage, 15);
        sViewsWithIds.put(R.id.rvCustom, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll sets the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 for the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.minebex.collagemaker.aiphoto.widget.roundimage.RoundedImageView) bindings[11]
            , (com.minebex.collagemaker.aiphoto.widget.roundimage.RoundedImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // The root here is a LinearLayout, so this cast fails if the layout's root element changes
        // type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's marker is cleared, because every other view is located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which just clears the dirty mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here reacts to changes.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only zeroes the mask under the lock so hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
