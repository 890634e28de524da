/*
 * Concrete binding for the image-source picker: it maps the inflated tree into an array, passes
 * the typed views to the parent and tracks pending work in a bit mask. Bit 0x1 means the photo
 * adapter changed and bit 0x2 means everything must be rebound; setPhotoAdapter and invalidateAll
 * set these bits under the object's lock and request a rebind. executeBindings later takes and
 * clears the mask and, when either bit was set, passes the current adapter to
 * RecyclerViewBinding.bindAdapter for the photo list.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class LayoutAddImageSourceBindingImpl extends LayoutAddImageSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor; the photo list at
        // slot 1 is absent because mapBindings finds it by its binding tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_dismiss_image_picker, 2);
        sViewsWithIds.put(R.id.btn_done_add_image, 3);
        sViewsWithIds.put(R.id.prb_img_loading, 4);
        sViewsWithIds.put(R.id.tvNoPhoto, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutAddImageSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the tagged photo list at 1 and the four id-mapped views at 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAddImageSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the markers mapBindings used to locate the root and the tagged photo list.
        this.mboundView0.setTag(null);
        this.rcvPhotoSrc.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the list receives the adapter even if none was set, in which
        // case null is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full rebind reaches the adapter binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of photoAdapter
        if (5 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setPhotoAdapter((com.minebex.collagemaker.aiphoto.ui.component.addimage.PhotoPickerAdapter) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoAdapter(@Nullable com.minebex.collagemaker.aiphoto.ui.component.addimage.PhotoPickerAdapter PhotoAdapter) {
        this.mPhotoAdapter = PhotoAdapter;
        synchronized(this) {
            // ORed so a pending full rebind is kept; for example flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minebex.collagemaker.aiphoto.ui.component.addimage.PhotoPickerAdapter photoAdapter = mPhotoAdapter;

        // Either bit is enough; after the constructor the mask is 0x2, and 0x2 & 0x3 is nonzero,
        // so bindAdapter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.minebex.collagemaker.aiphoto.binding.RecyclerViewBinding.bindAdapter(this.rcvPhotoSrc, photoAdapter);
        }
    }
}
