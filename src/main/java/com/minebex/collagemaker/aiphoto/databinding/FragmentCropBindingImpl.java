/*
 * Binds the crop screen's view tree to typed fields. These are the close and apply ImageViews, the
 * tool-name TextView and the CropImageView. Under llBottom sit a custom-crop option and five
 * preset ratio options (1x1, 3x4, 4x5, 5x4, 9x16), each a LinearLayout with an icon and a label,
 * and the tree also holds a loading overlay with a Lottie animation. mapBindings walks the tree
 * into 26 slots, and the private constructor casts them into the superclass fields. With no
 * includes, variables or expressions, mDirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class FragmentCropBindingImpl extends FragmentCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; all 25 views are found by their ids.
        sIncludes = null;
        // Ids map to slots 1 through 25 in this order, and the constructor's casts use the same
        // numbers. For example, cropImageView is slot 4 and is cast to CropImageView, and
        // layoutLoading is slot 24 and is cast to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtToolName, 2);
        sViewsWithIds.put(R.id.imgApply, 3);
        sViewsWithIds.put(R.id.cropImageView, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.llCropCustom, 6);
        sViewsWithIds.put(R.id.imgCustom, 7);
        sViewsWithIds.put(R.id.txtCropCustom, 8);
        sViewsWithIds.put(R.id.ll1x1, 9);
        sViewsWithIds.put(R.id.iv1x1, 10);
        sViewsWithIds.put(R.id.tv1x1, 11);
        sViewsWithIds.put(R.id.ll3x4, 12);
        sViewsWithIds.put(R.id.iv3x4, 13);
        sViewsWithIds.put(R.id.tv3x4, 14);
        sViewsWithIds.put(R.id.ll4x5, 15);
        sViewsWithIds.put(R.id.iv4x5, 16);
        sViewsWithIds.put(R.id.tv4x5, 17);
        sViewsWithIds.put(R.id.ll5x4, 18);
        sViewsWithIds.put(R.id.iv5x4, 19);
        sViewsWithIds.put(R.id.tv5x4, 20);
        sViewsWithIds.put(R.id.ll9x16, 21);
        sViewsWithIds.put(R.id.iv9x16, 22);
        sViewsWithIds.put(R.id.tv9x16, 23);
        sViewsWithIds.put(R.id.layoutLoading, 24);
        sViewsWithIds.put(R.id.lottieView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus the 25 id slots; a smaller count would leave no room for the
        // highest index, 25 (lottieView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast's index must match the id registered in sViewsWithIds. Zero local fields means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.isseiaoki.simplecropview.CropImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting mDirtyFlags to 0x1 and requests a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so executing bindings only clears the dirty bits,
            // which makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
