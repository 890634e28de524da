/*
 * Connects the template editing screen's inflated views to typed fields and keeps its two included
 * panels, the text panel and the sticker picker, in step with it. The public constructor has
 * mapBindings walk the root into a 19-slot array using the include and id tables built once in the
 * static block. The private constructor then hands those slots to the base class. The binding has
 * no variables of its own, so its dirty-flag word only records that the whole screen or one of the
 * includes needs a rebind. Invalidation, pending checks, lifecycle owner and execution each handle
 * this binding and then pass on to both includes.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the two panels as includes, in this order: the text panel
        // in slot 1, the sticker picker in slot 2. Every other view is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays run in parallel: entry i names an include, the slot it fills and the
        // layout inflated for it, so layout_stickers lands in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_add_text", "layout_stickers"},
            new int[] {1, 2},
            new int[] {R.layout.layout_add_text, R.layout.layout_stickers});
        // Maps view ids to slots 3 through 18, one each with no gaps; with slots 0 to 2 that fills
        // the 19 entries given to IncludedLayouts and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctlToolBar, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.txtSave, 5);
        sViewsWithIds.put(R.id.flParent, 6);
        sViewsWithIds.put(R.id.templateLayout, 7);
        sViewsWithIds.put(R.id.sticker_container, 8);
        sViewsWithIds.put(R.id.textStickerView, 9);
        sViewsWithIds.put(R.id.ctlBottom, 10);
        sViewsWithIds.put(R.id.llChange, 11);
        sViewsWithIds.put(R.id.llSticker, 12);
        sViewsWithIds.put(R.id.llChangeText, 13);
        sViewsWithIds.put(R.id.previewText, 14);
        sViewsWithIds.put(R.id.layoutLoading, 15);
        sViewsWithIds.put(R.id.layoutError, 16);
        sViewsWithIds.put(R.id.btCancel, 17);
        sViewsWithIds.put(R.id.btTryAgain, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before this object exists, so its slot array is built inside the
        // this(...) call and passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1 in onFieldChange. The base
        // constructor takes views in its own parameter order, not slot order, so slot 2 comes
        // first as the sticker picker and slot 1 later as the text panel; a wrong index here casts
        // the wrong view.
        super(bindingComponent, root, 2
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutStickersBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutAddTextBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView) bindings[8]
            , (com.ralrito.collage.template.widget.TemplateLayout) bindings[7]
            , (com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Marks both includes as contained in this binding before the first invalidateAll reaches
        // them.
        setContainedBinding(this.barStickers);
        setContainedBinding(this.layoutAddText);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark the root, so setRootTag can store this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first bind of this binding
        // and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so per-include bits already set are dropped; the
                // full-invalidation bit covers them.
                mDirtyFlags = 0x4L;
        }
        barStickers.invalidateAll();
        layoutAddText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barStickers.hasPendingBindings()) {
            return true;
        }
        if (layoutAddText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barStickers.setLifecycleOwner(lifecycleOwner);
        layoutAddText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the text panel and 1 the sticker picker; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddText((com.minebex.collagemaker.aiphoto.databinding.LayoutAddTextBinding) object, fieldId);
            case 1 :
                return onChangeBarStickers((com.minebex.collagemaker.aiphoto.databinding.LayoutStickersBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the "all properties" id
    private boolean onChangeLayoutAddText(com.minebex.collagemaker.aiphoto.databinding.LayoutAddTextBinding LayoutAddText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With no pending work the flags go from 0 to 0x1, so hasPendingBindings
                    // returns true until executeBindings clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId 0 is the "all properties" id
    private boolean onChangeBarStickers(com.minebex.collagemaker.aiphoto.databinding.LayoutStickersBinding BarStickers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run means a change reported while they bind sets a bit
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, the sticker picker before the text panel.
        executeBindingsOn(barStickers);
        executeBindingsOn(layoutAddText);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddText
        flag 1 (0x2L): barStickers
        flag 2 (0x4L): null
    flag mapping end*/
}
