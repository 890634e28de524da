/*
 * Binds the loading dialog layout: a root LinearLayout, a FrameLayout holding an included shimmer
 * layout, and one text view, with the included layout's own binding tracked as a child. The static
 * tables tell mapBindings where each view goes in the bindings array: slot 0 root, 1 frame, 2
 * included shimmer binding, 3 text view. State is a two-bit dirty mask guarded by this object's
 * lock. Bit 0x1 is set when the child binding reports a change, and bit 0x2 is set by
 * invalidateAll. executeBindings clears the mask and then runs the child's bindings; with no
 * variables, it sets no view property itself.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 matches the bindings array length given to mapBindings, and
        // setIncludes(1, ...) records that the view in slot 1 contains the include that fills slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_gallery"},
            new int[] {2},
            new int[] {com.minebex.collagemaker.aiphoto.R.layout.ads_shimmer_native_gallery});
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view has no binding expression, so it is found by its id and stored in slot 3.
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tv_exit_confirm, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, which onFieldChange routes to the
        // shimmer child binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeGalleryBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.frNative.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child makes its change notices arrive here through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.shimmerAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending 0x1 bit; nothing is lost
                // because executeBindings resets the whole mask anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass rebinds both layouts.
        shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending for this one.
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerAds((com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAds(com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeGalleryBinding ShimmerAds, int fieldId) {
        // field id 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: invalidateAll leaves 0x2, a child change ORs in 0x1 to give 0x3,
                    // and executeBindings then resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child runs, so a change that arrives
            // during the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerAds
        flag 1 (0x2L): null
    flag mapping end*/
}
