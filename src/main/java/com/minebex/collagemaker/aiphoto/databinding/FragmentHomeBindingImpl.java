/*
 * Connects the home fragment layout, a FrameLayout root holding one EpoxyRecyclerView, to a single
 * variable, the slider adapter, and tracks pending work in a bit mask. The constructor collects
 * both views into an array, hands the list to the parent, tags the root and calls invalidateAll,
 * so a rebind is queued from the start. setSliderAdapter, reached directly or through setVariable
 * with id 6, stores the adapter, sets bit 0x1 and requests a rebind. executeBindings clears the
 * mask, and hasPendingBindings reports whether any bit is still set.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so rcvHome at slot 1 makes an array of 2, the size passed to
        // mapBindings.
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.rcvHome, 1);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the all-ones start value and leaves only bit 0x2, which
                // has no variable, so a rebind is flagged without marking the adapter changed.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 6 is the variable id of sliderAdapter
        if (6 == variableId) {
            setSliderAdapter((com.minebex.collagemaker.aiphoto.ui.component.home.SliderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSliderAdapter(@androidx.annotation.Nullable com.minebex.collagemaker.aiphoto.ui.component.home.SliderAdapter SliderAdapter) {
        this.mSliderAdapter = SliderAdapter;
        synchronized(this) {
            // OR keeps any other pending bit; after invalidateAll the mask goes from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
        flag 0 (0x1L): sliderAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
