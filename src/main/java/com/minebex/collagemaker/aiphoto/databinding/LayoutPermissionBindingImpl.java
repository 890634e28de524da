/*
 * Locates the permission screen's views and its included ad placeholder in an inflated tree and
 * hands them to LayoutPermissionBinding. The static tables tell mapBindings where each view goes:
 * the subtitle, access row, switch and go button by id, and the ad placeholder by include inside
 * frAds. No binding variables exist, so a rebind does no more than clear the dirty flags and run
 * the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * shimmerAds, which keeps both bindings in step.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

public class LayoutPermissionBindingImpl extends LayoutPermissionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Each include is bound inside its tagged parent and lands in its own
        // slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1 (frAds) is the parent of the include; its ads_shimmer_native_permission child
        // becomes its own binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_permission"},
            new int[] {2},
            new int[] {com.minebex.collagemaker.aiphoto.R.layout.ads_shimmer_native_permission});
        // Slots 3 to 6 are found by id; with slots 0, 1 and 2 they make up the 7 slots sized here
        // and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.subTitle, 3);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.layoutAccess, 4);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.switchPermission, 5);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tvGo, 6);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPermissionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and returns the 7-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativePermissionBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tag only served to locate this view during mapping, so it is cleared afterwards.
        this.frAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes shimmerAds defer to this binding, so its rebinds are run from this binding's
        // executeBindings.
        setContainedBinding(this.shimmerAds);
        // Tags root with this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; shimmerAds is invalidated too because it is
                // executed through this binding.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding also counts, because it only runs when this binding
        // executes.
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            // No variables exist. Any id returns true, yet nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so both bindings observe one lifecycle.
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is shimmerAds, the only observed field, matching the count 1 passed to
        // super.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerAds((com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativePermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAds(com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativePermissionBinding ShimmerAds, int fieldId) {
        // field id 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; returning true tells the framework that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all this binding does
            // before running shimmerAds.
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
