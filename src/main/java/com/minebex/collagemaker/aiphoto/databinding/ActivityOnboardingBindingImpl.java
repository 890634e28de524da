/*
 * Concrete binding for the onboarding layout. Static tables map view ids and the included shimmer
 * layout to fixed slots in a 14-entry array, and the constructor hands those slots to the parent's
 * fields. The shimmer binding is registered as a contained binding. Invalidation, pending-state
 * checks, the lifecycle owner and executeBindings are all forwarded to it. mDirtyFlags is guarded
 * by this object's monitor: onFieldChange sets bit 0 and invalidateAll sets bit 1.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: index 0 is the root, 1 is the ad frame that hosts the include, 2 is
        // the included binding, and 3 to 13 are the id'd views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 holds one include of ads_shimmer_native_large, whose binding goes to
        // slot 2; the constructor casts slot 2 to AdsShimmerNativeLargeBinding.
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_large"},
            new int[] {2},
            new int[] {com.minebex.collagemaker.aiphoto.R.layout.ads_shimmer_native_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array index the constructor reads back; for example, btn_next goes
        // to 11 and is passed on as btnNext.
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.img_onboard_background, 3);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_pager2, 4);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ll_circle, 5);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_1, 6);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_2, 7);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_3, 8);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.view_4, 9);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tv_get_start, 10);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btn_next, 11);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.anim_swipe_to_next, 12);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.icon_back, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: shimmerAds changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must equal the size given to IncludedLayouts, or the slot indexes above
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the shimmer binding. Arguments follow the parent's parameter
        // order, not slot order, so slot 12 comes first as animSwipeToNext.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeLargeBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Slots 0 and 1 have no id entry and are found through their tags, so those tags are
        // cleared once mapping is done.
        this.frAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the shimmer binding's parent, so that its changes reach onFieldChange
        // and its rebinds run through this one.
        setContainedBinding(this.shimmerAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so a pending bit 0 is dropped; bit 1 alone keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately, because this binding's own mask does not cover its
        // views.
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
        // Pending work in the child counts as pending here, even when this mask is zero.
        if (shimmerAds.hasPendingBindings()) {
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
        // The owner is forwarded so that the included layout observes with the same lifecycle.
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one, matching the count of 1 passed to the parent.
            case 0 :
                return onChangeShimmerAds((com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAds(com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeLargeBinding ShimmerAds, int fieldId) {
        // Only field id 0 marks this binding dirty; returning true asks for a rebind, and false
        // lets the change be ignored.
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
            // The mask is cleared before the child runs, so a change raised during the child's
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the shimmer binding's own pending bindings now, as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerAds);
    }
}
