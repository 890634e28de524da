/*
 * Fills LayoutStickersBinding's views from an inflated sticker picker and pushes its two adapters
 * into their lists. Each setter stores an adapter, sets its dirty bit, notifies listeners and
 * requests a rebind. executeBindings later copies and clears the bits under the lock. It then
 * calls RecyclerViewBinding.bindAdapter only for a list whose own bit, or the full-invalidate bit,
 * is set. Several setter calls before a rebind therefore become one bind per list, each using the
 * latest adapter.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class LayoutStickersBindingImpl extends LayoutStickersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the two lists, carry an adapter binding and are found by their
        // binding tags, so they have no entry here.
        sIncludes = null;
        // The buttons, progress bar and error text map to slots 3 to 6; with the root in slot 0
        // that makes the 7 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_dismiss_sticker_picker, 3);
        sViewsWithIds.put(R.id.btn_done_sticker, 4);
        sViewsWithIds.put(R.id.prb_sticker_loading, 5);
        sViewsWithIds.put(R.id.tv_sticker_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to rcvStickerCategories and rcvStickers; the arguments follow the base
        // constructor's order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags the two lists were found by during mapping.
        this.rcvStickerCategories.setTag(null);
        this.rcvStickers.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which both masks in executeBindings include, so the first pass binds both
        // lists, with null adapters if none have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the shared bit, and it forces both adapters to be bound again.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 2 and 7 are the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type makes the cast throw ClassCastException, while null passes.
        if (2 == variableId) {
            setCategoryAdapter((com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerCategoryAdapter) variable);
        }
        else if (7 == variableId) {
            setStickerAdapter((com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerAdapter) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryAdapter(@Nullable com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerCategoryAdapter CategoryAdapter) {
        // The value is stored without comparing it to the current one, so setting the same adapter
        // again still triggers a bind.
        this.mCategoryAdapter = CategoryAdapter;
        synchronized(this) {
            // Bit 0x1 marks only the category list as dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setStickerAdapter(@Nullable com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerAdapter StickerAdapter) {
        this.mStickerAdapter = StickerAdapter;
        synchronized(this) {
            // Bit 0x2 marks only the sticker list as dirty; its notification uses property 7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under one lock means a setter running during the bind sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the flags have been taken.
        com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerCategoryAdapter categoryAdapter = mCategoryAdapter;
        com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter.StickerAdapter stickerAdapter = mStickerAdapter;
        // 0x5 is categoryAdapter plus full invalidation. Example: after only setStickerAdapter the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the category list keeps its adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            com.minebex.collagemaker.aiphoto.binding.RecyclerViewBinding.bindAdapter(this.rcvStickerCategories, categoryAdapter);
        }
        // 0x6 is stickerAdapter plus full invalidation. With the same flags, 0x2 & 0x6 is 2, so
        // only this list is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            com.minebex.collagemaker.aiphoto.binding.RecyclerViewBinding.bindAdapter(this.rcvStickers, stickerAdapter);
        }
    }
    /**
     * Starts as all ones and is replaced by 0x4 in the constructor; every access holds the lock on
     * this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryAdapter
        flag 1 (0x2L): stickerAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
