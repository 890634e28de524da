/*
 * Fills the typed fields of ActivityMainBinding from the main screen's layout and keeps the small
 * dirty-flag state that data binding needs when a layout has no variables. The public constructor
 * has mapBindings put the root in slot 0 and the four id-tagged views in slots 1 to 4. The private
 * constructor casts each slot, hands them to the superclass, then calls invalidateAll, whose
 * rebind request ends in executeBindings clearing mDirtyFlags.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.fragmentContainer, 1);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btnHome, 2);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btnTemplate, 3);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btnSetting, 4);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ActivityMainBinding's parameter order (btnHome, btnSetting, btnTemplate,
        // fragmentContainer), so the slots read 2, 4, 3, 1. An id added to sViewsWithIds needs
        // both a cast here and a matching field and parameter in the superclass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags drops from its all-ones initial value to 0x1. It stays at 0x1 until the
        // requested rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
