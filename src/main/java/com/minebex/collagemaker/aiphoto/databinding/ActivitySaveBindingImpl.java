/*
 * Binds the save-result screen, whose layout holds one included native-ad shimmer layout besides
 * its own views. mapBindings fills ten slots: the root in 0, the FrameLayout hosting the include
 * in 1, the include's binding in 2, and id-tagged views in 3 to 9. The child binding is then
 * observed as local field 0 and set as a contained binding. Invalidation, pending checks, the
 * lifecycle owner and execution are therefore all passed down to it. mDirtyFlags marks a full
 * rebind (0x2) or a change in the child (0x1).
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

public class ActivitySaveBindingImpl extends ActivitySaveBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Each include is bound inside its tagged parent and lands in its own
        // slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Inside the view at slot 1, the include named ads_shimmer_native_gallery gets slot 2 and
        // is inflated from that layout resource. So bindings[2] is an
        // AdsShimmerNativeGalleryBinding, not a View.
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_gallery"},
            new int[] {2},
            new int[] {com.minebex.collagemaker.aiphoto.R.layout.ads_shimmer_native_gallery});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.lottieSuccess, 3);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tvTitle, 4);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tvMess, 5);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ivImage, 6);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ll1, 7);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btGoHome, 8);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btShare, 9);
    }

    public ActivitySaveBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeGalleryBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 1 is absent from sViewsWithIds, so mapBindings found frNative through its layout
        // tag; that tag is cleared once mapping is done.
        this.frNative.setTag(null);
        // The root is a field itself; its layout tag is cleared before setRootTag stores the
        // binding there.
        this.ctlParent.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding instead of being run on its own.
        setContainedBinding(this.shimmerAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags apart from mDirtyFlags, so a full rebind has to invalidate
        // it explicitly.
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
                    // Example: after construction the flags are 0x2, and a full change in the
                    // child makes them 0x2 | 0x1 = 0x3. Returning true lets the caller request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child is executed on every pass whichever flag was set, since this binding has no
        // expressions of its own to gate on.
        executeBindingsOn(shimmerAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerAds
        flag 1 (0x2L): null
    flag mapping end*/
}
