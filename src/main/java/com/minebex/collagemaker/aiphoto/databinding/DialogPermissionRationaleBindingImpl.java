/*
 * Concrete binding for the permission rationale layout. It maps four views found by id into slots
 * 1 to 4 of the bindings array, with the ConstraintLayout root in slot 0. There are no included
 * layouts, variables or observed fields, so the dirty mask has one bit, 0x1. invalidateAll sets
 * that bit and executeBindings clears it without touching any view.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

public class DialogPermissionRationaleBindingImpl extends DialogPermissionRationaleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is nothing to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix which cast the private constructor applies to each array entry.
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.img_warning, 1);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.txt_message, 2);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.txt_description, 3);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.txtOpenSetting, 4);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPermissionRationaleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four views registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPermissionRationaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (description) comes before slot 2 (message) so that the views line up with the
        // superclass parameter order of image, description, message, open-setting.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting bit 0x1 here makes hasPendingBindings report true until the first
        // executeBindings pass.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so no change applies.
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
