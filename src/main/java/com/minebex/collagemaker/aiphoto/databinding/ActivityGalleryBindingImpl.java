/*
 * Concrete binding for the gallery screen layout, which holds one included layout, the ads
 * shimmer. Static tables assign each id'd view and the include a slot in a 25-entry array that
 * mapBindings fills. The constructor casts those slots into the parent's parameter order and
 * adopts the included binding as a child. Invalidation, pending checks, lifecycle owner, change
 * tracking and execution are each forwarded to that child, so it refreshes together with this
 * binding.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Each include is bound inside its tagged parent and lands in its own
        // slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include named ads_shimmer_native_gallery, found inside the view at slot 1, is
        // inflated from its own layout and stored in slot 2. The constructor casts that slot to
        // AdsShimmerNativeGalleryBinding.
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_gallery"},
            new int[] {2},
            new int[] {com.minebex.collagemaker.aiphoto.R.layout.ads_shimmer_native_gallery});
        // Ids occupy slots 3 to 24, and each put's value is the index the constructor reads. For
        // example, rvPhoto goes to slot 11, which is passed as the fifteenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.mainLayout, 3);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ctlToolBar, 4);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btnBack, 5);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.txtTitle, 6);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tvAlbumTitle, 7);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btnAlbum, 8);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ivNext, 9);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tabToSetting, 10);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.rvPhoto, 11);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.progress, 12);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tvNoPhoto, 13);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.layoutImageSelected, 14);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tvCountSelected, 15);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ivRemoveAll, 16);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.rvImageSelected, 17);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.frBannerAd, 18);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.layoutShimmer, 19);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.viewBlock, 20);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.layoutAlbum, 21);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tvCloseAlbum, 22);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.rvAlbum, 23);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.tvNoAlbum, 24);
    }

    public ActivityGalleryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 25 covers root slot 0, slot 1, include slot 2 and the id'd views in 3 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order, so the two must
     * be changed together.
     */
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeGalleryBinding) bindings[2]
            , (com.minebex.collagemaker.aiphoto.widget.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            );
        // Only this view and the root have their tags reset; views reached purely by id keep
        // theirs.
        this.frAdsNativeSelectPicture.setTag(null);
        // The root is a field itself; its layout tag is cleared before setRootTag stores the
        // binding there.
        this.slidingLayout.setTag(null);
        // Makes shimmerAds a child of this binding, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.shimmerAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own "everything" bit; 0x1 is kept for changes reported by
                // shimmerAds, as the flag mapping lists.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind in the same pass.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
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
        // Passes the same owner down so the included layout observes with the same lifecycle.
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, the included shimmerAds binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerAds((com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAds(com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeGalleryBinding ShimmerAds, int fieldId) {
        // field id 0: all properties changed
        if (fieldId == 0) {
            // Sets bit 0x1, so flags of 0 become 0x1 and hasPendingBindings returns true.
            // Returning true asks for a rebind; any other field id leaves the flags unchanged.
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
            // Flags are cleared before the child runs, so a change reported during that run marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, inside this pass, instead of on its own
        // schedule.
        executeBindingsOn(shimmerAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerAds
        flag 1 (0x2L): null
    flag mapping end*/
}
