/*
 * Concrete binding for the permission layout. It maps id'd views and one included shimmer layout
 * into a 12-slot array, and the constructor casts each slot into the parent's fields. The shimmer
 * binding is contained in this one: invalidation, pending checks, the lifecycle owner and
 * executeBindings all pass through to it. The synchronized dirty mask gets bit 0 from shimmer
 * changes and bit 1 from invalidateAll.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: 0 is the root, 1 is the ad frame with the include, 2 is the included
        // binding, and 3 to 11 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The frame in slot 1 holds one include of ads_shimmer_native_permission, and its binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_permission"},
            new int[] {2},
            new int[] {com.minebex.collagemaker.aiphoto.R.layout.ads_shimmer_native_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes here are read back by the constructor; for example, swPermission maps to 8 and
        // is cast to Switch.
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tv_permission, 3);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ivPermission, 4);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tv_des, 5);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.fr_allow, 6);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tr_check, 7);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.swPermission, 8);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.animLoading, 9);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btn_continue, 10);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.relay_ads, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: layoutShimmer changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 must match the IncludedLayouts count above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the shimmer binding. Arguments follow the parent's order, starting
        // with slot 9 as animLoading and ending with slot 3 as tvPermission.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativePermissionBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Switch) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The ad frame is reached by its tag rather than an id, and that tag is cleared after
        // mapping, as is the root's.
        this.frAds.setTag(null);
        // Registers this binding as the shimmer binding's parent, so that its changes and rebinds
        // route through here.
        setContainedBinding(this.layoutShimmer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bit 0, and the full-rebind bit alone keeps the
                // binding pending.
                mDirtyFlags = 0x2L;
        }
        // The child needs its own invalidation, because this mask does not track its views.
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child keeps this binding pending as well.
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so that both observe under one lifecycle.
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        switch (localFieldId) {
            // 0 is the only local field, matching the count passed to the parent.
            case 0 :
                return onChangeLayoutShimmer((com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativePermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShimmer(com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativePermissionBinding LayoutShimmer, int fieldId) {
        // Only field id 0 sets bit 0 and returns true to request a rebind; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so a shimmer change raised while the child binds is
            // recorded for the next pass.
            mDirtyFlags = 0;
        }
        // The child's pending bindings run inside this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutShimmer);
    }
}
