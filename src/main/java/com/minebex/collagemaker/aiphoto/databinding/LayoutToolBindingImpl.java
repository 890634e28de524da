/*
 * Concrete binding for layout_tool, whose layout has no variables or expressions. It maps view ids
 * to slots of an array, casts each slot into the parent constructor, and keeps a dirty flag that
 * the library checks and clears. Construction runs mapBindings over 31 slots: slot 0 is the root
 * LinearLayout, and slots 1 to 30 are the ids in sViewsWithIds. invalidateAll sets the flag and
 * requests a rebind, and executeBindings only clears it, because nothing is bound to data. The
 * flag is read and written under the instance lock.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class LayoutToolBindingImpl extends LayoutToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btnRefresh, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
        sViewsWithIds.put(R.id.rvLayout, 4);
        sViewsWithIds.put(R.id.rvRatio, 5);
        sViewsWithIds.put(R.id.layoutBorderColor, 6);
        sViewsWithIds.put(R.id.sbBorderSize, 7);
        sViewsWithIds.put(R.id.tvValueBorderSize, 8);
        sViewsWithIds.put(R.id.rvColor, 9);
        sViewsWithIds.put(R.id.layoutBorder, 10);
        sViewsWithIds.put(R.id.sbBorder, 11);
        sViewsWithIds.put(R.id.tvRecent, 12);
        sViewsWithIds.put(R.id.layoutAll, 13);
        sViewsWithIds.put(R.id.ivAll, 14);
        sViewsWithIds.put(R.id.tvAll, 15);
        sViewsWithIds.put(R.id.layoutCorner, 16);
        sViewsWithIds.put(R.id.ivCorner, 17);
        sViewsWithIds.put(R.id.tvCorner, 18);
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(R.id.ivLayout, 20);
        sViewsWithIds.put(R.id.tvLayout, 21);
        sViewsWithIds.put(R.id.ratio, 22);
        sViewsWithIds.put(R.id.ivRatio, 23);
        sViewsWithIds.put(R.id.tvRatio, 24);
        sViewsWithIds.put(R.id.llBorderColor, 25);
        sViewsWithIds.put(R.id.ivBorderColor, 26);
        sViewsWithIds.put(R.id.tvBorderColor, 27);
        sViewsWithIds.put(R.id.llBorder, 28);
        sViewsWithIds.put(R.id.ivBorder, 29);
        sViewsWithIds.put(R.id.tvBorder, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one slot for the root plus the 30 mapped ids. A new id needs a larger count and a
        // new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LayoutToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is watched. Arguments follow the parent's
        // parameter order, not the slot order: for example, bindings[3] (btn_done) comes second,
        // for btnDone, and bindings[2] (btnRefresh) comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, which is not in sViewsWithIds. It is kept here because the parent
        // declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Starts dirty so that the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables that would each need their
                // own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout has no expressions that
            // would update views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
