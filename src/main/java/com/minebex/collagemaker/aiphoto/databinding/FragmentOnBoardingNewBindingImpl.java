/*
 * Builds the onboarding page binding over a ConstraintLayout root and nine child views found by
 * id, with no variables to bind. The constructor lets mapBindings fill a ten-slot array, passes
 * slots 1 to 9 to the parent in its parameter order, tags the root and calls invalidateAll.
 * invalidateAll sets the single dirty bit and executeBindings clears it. hasPendingBindings reads
 * that bit under the same lock.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

public class FragmentOnBoardingNewBindingImpl extends FragmentOnBoardingNewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 9 and must stay unique and below 10.
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.img_intro, 1);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tv_title, 2);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tv_value, 3);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_1, 4);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_2, 5);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_3, 6);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_4, 7);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tv_get_start, 8);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.fr_ads, 9);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnBoardingNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the array length: nine id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so slot 9 (fr_ads) comes first and slot 8
        // (tv_get_start) third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and has no variable; it just marks that a rebind is due.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            // No variables exist. Any id returns true, yet nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
