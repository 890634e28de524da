/*
 * Concrete binding for activity_collage. Static tables map the include slots and the id'd views to
 * indexes in a 30-entry array, which mapBindings fills from the view tree. The private constructor
 * casts each slot into the base-class fields, adopts the 11 included bindings, clears view tags
 * and then calls invalidateAll. State lives in mDirtyFlags, which is guarded by this. Bit 0x800
 * marks a full refresh, and bits 0x1–0x400 are set by onFieldChange when an included binding
 * reports that all of its properties changed. The layout binds no variables of its own, so
 * executeBindings only clears the flags and runs the pending work of each child binding.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCollageBindingImpl extends ActivityCollageBinding {

    /**
     * Shared by every instance. It describes, per parent view index, which included layouts sit
     * inside it and which array slots their bindings occupy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 30 is the total number of binding slots and must equal the size passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The view in slot 1 (frNative) contains one include, shimmer_native_collage, whose
        // binding goes into slot 5 (shimmerAds).
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_native_collage"},
            new int[] {5},
            new int[] {com.minebex.collagemaker.aiphoto.R.layout.shimmer_native_collage});
        // The view in slot 2 (ctlBottom) contains ten includes. Names, slots 6–15 and layout ids
        // correspond by position; for example the ninth entry, layout_add_image_source, lands in
        // slot 14, which the constructor casts to barAddImage.
        sIncludes.setIncludes(2, 
            new String[] {"layout_parent_func", "layout_tool", "layout_bg", "layout_frame", "layout_add_text", "layout_stickers", "layout_drawing", "layout_edit_item_collage", "layout_add_image_source", "layout_filter_and_adjust"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.minebex.collagemaker.aiphoto.R.layout.layout_parent_func, com.minebex.collagemaker.aiphoto.R.layout.layout_tool, com.minebex.collagemaker.aiphoto.R.layout.layout_bg, com.minebex.collagemaker.aiphoto.R.layout.layout_frame, com.minebex.collagemaker.aiphoto.R.layout.layout_add_text, com.minebex.collagemaker.aiphoto.R.layout.layout_stickers, com.minebex.collagemaker.aiphoto.R.layout.layout_drawing, com.minebex.collagemaker.aiphoto.R.layout.layout_edit_item_collage, com.minebex.collagemaker.aiphoto.R.layout.layout_add_image_source, com.minebex.collagemaker.aiphoto.R.layout.layout_filter_and_adjust});
        // Views found by their id rather than by a binding tag fill slots 4 and 16–29. Slots 0–3
        // (root, frNative, ctlBottom, frBannerAd) appear in neither table; they are tagged views,
        // which is why the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.layout_shimmer, 4);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.previewText, 16);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.viewToolBar, 17);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ctlToolBar, 18);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btnBack, 19);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.txtTitle, 20);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.btn_save, 21);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ctlParentCollage, 22);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ivBackground, 23);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.puzzleView, 24);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.ivFrame, 25);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.sticker_container, 26);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.textStickerView, 27);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.draw_view, 28);
        sViewsWithIds.put(com.minebex.collagemaker.aiphoto.R.id.layoutLoading, 29);
    }

    public ActivityCollageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 30-element array indexed by the slots declared
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that every instance goes through the mapBindings lookup above.
     */
    private ActivityCollageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, matching onFieldChange cases 0–10. The argument
        // order follows the base constructor, not the slot order; for example ctlParent takes
        // bindings[0], the root view.
        super(bindingComponent, root, 11
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutAddImageSourceBinding) bindings[14]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutDrawingBinding) bindings[12]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutFilterAndAdjustBinding) bindings[15]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutStickersBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.minebex.collagemaker.aiphoto.ui.component.draw.DrawingView) bindings[28]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.minebex.collagemaker.aiphoto.widget.BlurImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutAddTextBinding) bindings[10]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutBgBinding) bindings[8]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutEditItemCollageBinding) bindings[13]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutFrameBinding) bindings[9]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutToolBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[29]
            , (com.minebex.collagemaker.aiphoto.databinding.LayoutParentFuncBinding) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.minebex.collagemaker.aiphoto.widget.collage.PuzzleView) bindings[24]
            , (com.minebex.collagemaker.aiphoto.databinding.ShimmerNativeCollageBinding) bindings[5]
            , (com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView) bindings[26]
            , (com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[17]
            );
        // Each included binding is registered as contained, so that its changes are reported to
        // this binding and its pending work runs from this binding's executeBindings.
        setContainedBinding(this.barAddImage);
        setContainedBinding(this.barDrawing);
        setContainedBinding(this.barFilterAndAdjust);
        setContainedBinding(this.barStickers);
        // Removes the lookup tags from the tagged views after mapping, so those tags do not stay
        // on the views.
        this.ctlBottom.setTag(null);
        this.ctlParent.setTag(null);
        this.frBannerAd.setTag(null);
        this.frNative.setTag(null);
        setContainedBinding(this.layoutAddText);
        setContainedBinding(this.layoutBg);
        setContainedBinding(this.layoutEditImage);
        setContainedBinding(this.layoutFrame);
        setContainedBinding(this.layoutLayout);
        setContainedBinding(this.layoutParentTool);
        setContainedBinding(this.shimmerAds);
        // Records this binding on the root view, so a later bind or getBinding on the same root
        // can find this instance instead of creating another.
        setRootTag(root);
        // Forces the first binding pass, so that freshly created children run at least once.
        invalidateAll();
    }

    /**
     * Marks everything stale. It assigns 2048 (0x800, flag 11 in the mapping below) rather than
     * OR-ing, which also drops any per-child bits, then invalidates each child and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is inside synchronized(this).
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        shimmerAds.invalidateAll();
        layoutParentTool.invalidateAll();
        layoutLayout.invalidateAll();
        layoutBg.invalidateAll();
        layoutFrame.invalidateAll();
        layoutAddText.invalidateAll();
        barStickers.invalidateAll();
        barDrawing.invalidateAll();
        layoutEditImage.invalidateAll();
        barAddImage.invalidateAll();
        barFilterAndAdjust.invalidateAll();
        // Schedules executeBindings through the base class instead of running it immediately.
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each child in turn, and returns at the first one
     * with work pending. For example, with own flags at 0 but layoutBg still pending, the result
     * is true.
     */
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
        if (layoutParentTool.hasPendingBindings()) {
            return true;
        }
        if (layoutLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutBg.hasPendingBindings()) {
            return true;
        }
        if (layoutFrame.hasPendingBindings()) {
            return true;
        }
        if (layoutAddText.hasPendingBindings()) {
            return true;
        }
        if (barStickers.hasPendingBindings()) {
            return true;
        }
        if (barDrawing.hasPendingBindings()) {
            return true;
        }
        if (layoutEditImage.hasPendingBindings()) {
            return true;
        }
        if (barAddImage.hasPendingBindings()) {
            return true;
        }
        if (barFilterAndAdjust.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The base class is updated first, then the same owner is forwarded to each of the 11 included
     * bindings, so every child observes with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
        layoutParentTool.setLifecycleOwner(lifecycleOwner);
        layoutLayout.setLifecycleOwner(lifecycleOwner);
        layoutBg.setLifecycleOwner(lifecycleOwner);
        layoutFrame.setLifecycleOwner(lifecycleOwner);
        layoutAddText.setLifecycleOwner(lifecycleOwner);
        barStickers.setLifecycleOwner(lifecycleOwner);
        barDrawing.setLifecycleOwner(lifecycleOwner);
        layoutEditImage.setLifecycleOwner(lifecycleOwner);
        barAddImage.setLifecycleOwner(lifecycleOwner);
        barFilterAndAdjust.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0–10 selects which included binding reported a change, and each case sets that
     * child's bit. A true result tells the base class to request a rebind, while an unknown id
     * returns false. For example, onFieldChange(4, binding, 0) goes to onChangeBarDrawing and ORs
     * in 0x10.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutParentTool((com.minebex.collagemaker.aiphoto.databinding.LayoutParentFuncBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFrame((com.minebex.collagemaker.aiphoto.databinding.LayoutFrameBinding) object, fieldId);
            case 2 :
                return onChangeLayoutEditImage((com.minebex.collagemaker.aiphoto.databinding.LayoutEditItemCollageBinding) object, fieldId);
            case 3 :
                return onChangeLayoutBg((com.minebex.collagemaker.aiphoto.databinding.LayoutBgBinding) object, fieldId);
            case 4 :
                return onChangeBarDrawing((com.minebex.collagemaker.aiphoto.databinding.LayoutDrawingBinding) object, fieldId);
            case 5 :
                return onChangeShimmerAds((com.minebex.collagemaker.aiphoto.databinding.ShimmerNativeCollageBinding) object, fieldId);
            case 6 :
                return onChangeLayoutLayout((com.minebex.collagemaker.aiphoto.databinding.LayoutToolBinding) object, fieldId);
            case 7 :
                return onChangeBarFilterAndAdjust((com.minebex.collagemaker.aiphoto.databinding.LayoutFilterAndAdjustBinding) object, fieldId);
            case 8 :
                return onChangeLayoutAddText((com.minebex.collagemaker.aiphoto.databinding.LayoutAddTextBinding) object, fieldId);
            case 9 :
                return onChangeBarStickers((com.minebex.collagemaker.aiphoto.databinding.LayoutStickersBinding) object, fieldId);
            case 10 :
                return onChangeBarAddImage((com.minebex.collagemaker.aiphoto.databinding.LayoutAddImageSourceBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the "all properties" id
    private boolean onChangeLayoutParentTool(com.minebex.collagemaker.aiphoto.databinding.LayoutParentFuncBinding LayoutParentTool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFrame(com.minebex.collagemaker.aiphoto.databinding.LayoutFrameBinding LayoutFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEditImage(com.minebex.collagemaker.aiphoto.databinding.LayoutEditItemCollageBinding LayoutEditImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBg(com.minebex.collagemaker.aiphoto.databinding.LayoutBgBinding LayoutBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarDrawing(com.minebex.collagemaker.aiphoto.databinding.LayoutDrawingBinding BarDrawing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerAds(com.minebex.collagemaker.aiphoto.databinding.ShimmerNativeCollageBinding ShimmerAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLayout(com.minebex.collagemaker.aiphoto.databinding.LayoutToolBinding LayoutLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarFilterAndAdjust(com.minebex.collagemaker.aiphoto.databinding.LayoutFilterAndAdjustBinding BarFilterAndAdjust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddText(com.minebex.collagemaker.aiphoto.databinding.LayoutAddTextBinding LayoutAddText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarStickers(com.minebex.collagemaker.aiphoto.databinding.LayoutStickersBinding BarStickers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarAddImage(com.minebex.collagemaker.aiphoto.databinding.LayoutAddImageSourceBinding BarAddImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works for every child regardless of which bits are set, because the flags never choose which
     * child runs; they serve hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so any bit set by onFieldChange while a child
        // executes is kept for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in place, in the same child order
        // used by invalidateAll.
        executeBindingsOn(shimmerAds);
        executeBindingsOn(layoutParentTool);
        executeBindingsOn(layoutLayout);
        executeBindingsOn(layoutBg);
        executeBindingsOn(layoutFrame);
        executeBindingsOn(layoutAddText);
        executeBindingsOn(barStickers);
        executeBindingsOn(barDrawing);
        executeBindingsOn(layoutEditImage);
        executeBindingsOn(barAddImage);
        executeBindingsOn(barFilterAndAdjust);
    }
    /**
     * The all-ones initializer runs after the super constructor returns but before the constructor
     * body, whose closing invalidateAll overwrites it with 0x800.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutParentTool
        flag 1 (0x2L): layoutFrame
        flag 2 (0x4L): layoutEditImage
        flag 3 (0x8L): layoutBg
        flag 4 (0x10L): barDrawing
        flag 5 (0x20L): shimmerAds
        flag 6 (0x40L): layoutLayout
        flag 7 (0x80L): barFilterAndAdjust
        flag 8 (0x100L): layoutAddText
        flag 9 (0x200L): barStickers
        flag 10 (0x400L): barAddImage
        flag 11 (0x800L): null
    flag mapping end*/
}
