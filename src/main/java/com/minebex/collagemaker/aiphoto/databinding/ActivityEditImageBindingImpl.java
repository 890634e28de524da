/*
 * Turns an inflated activity_edit_image tree into one binding. It finds every view in a single
 * mapBindings pass and hands them to the abstract parent. It then acts as the parent of nine
 * included-layout bindings. mDirtyFlags only records which child changed or that everything was
 * invalidated. executeBindings writes no view values of its own: it clears the flags and runs each
 * child. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same nine
 * children. A child's change notice is routed by its local field id through onFieldChange to that
 * child's bit.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.component.draw.DrawingView;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerView;
import com.minebex.collagemaker.aiphoto.widget.BlurImageView;
import com.minebex.collagemaker.aiphoto.widget.text.StickerViewCustom;

public class ActivityEditImageBindingImpl extends ActivityEditImageBinding {

    /**
     * The view in slot 1 hosts one include at slot 5. The view in slot 2 hosts eight includes at
     * slots 6 to 13, each paired with its layout name and resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 4 and 14 to 26. Slots 0 to 3 appear in neither table, so mapBindings fills them
     * from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1<<n marks a change from the child with local field id n, from 0x1 for layoutParentTool
     * up to 0x100 for layoutRatio. 0x200 marks a full invalidation. Starting at -1L sets every
     * bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_parent_edit_tool"},
                new int[]{5},
                new int[]{R.layout.layout_parent_edit_tool});
        sIncludes.setIncludes(
                2,
                new String[]{"layout_frame", "layout_add_text", "layout_ratio", "layout_bg", "layout_stickers", "layout_add_image_source", "layout_filter_and_adjust", "layout_drawing"},
                new int[]{6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.layout_frame, R.layout.layout_add_text, R.layout.layout_ratio, R.layout.layout_bg, R.layout.layout_stickers, R.layout.layout_add_image_source, R.layout.layout_filter_and_adjust, R.layout.layout_drawing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer, 4);
        sViewsWithIds.put(R.id.previewText, 14);
        sViewsWithIds.put(R.id.ctlToolBar, 15);
        sViewsWithIds.put(R.id.btnBack, 16);
        sViewsWithIds.put(R.id.txtTitle, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
        sViewsWithIds.put(R.id.ctlParentCollage, 19);
        sViewsWithIds.put(R.id.ivBackground, 20);
        sViewsWithIds.put(R.id.ivEditor, 21);
        sViewsWithIds.put(R.id.ivFrame, 22);
        sViewsWithIds.put(R.id.sticker_container, 23);
        sViewsWithIds.put(R.id.textStickerView, 24);
        sViewsWithIds.put(R.id.draw_view, 25);
        sViewsWithIds.put(R.id.layoutLoading, 26);
    }

    /**
     * mapBindings returns a 27-slot array indexed as the two static tables describe, and the
     * private constructor unpacks it.
     */
    public ActivityEditImageBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityEditImageBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots are reordered into the parent's parameter order. For example, slot 11
        // (layout_add_image_source) becomes barAddImage and slot 26 (R.id.layoutLoading) becomes
        // layoutLoading. The 9 is one local field per included binding, matching cases 0 to 8 in
        // onFieldChange.
        super(
                bindingComponent,
                root,
                9,
                bindings[11] != null ? (LayoutAddImageSourceBinding) bindings[11] : null,
                bindings[13] != null ? (LayoutDrawingBinding) bindings[13] : null,
                bindings[12] != null ? (LayoutFilterAndAdjustBinding) bindings[12] : null,
                bindings[10] != null ? (LayoutStickersBinding) bindings[10] : null,
                bindings[16] != null ? (AppCompatImageView) bindings[16] : null,
                bindings[18] != null ? (AppCompatImageView) bindings[18] : null,
                bindings[1] != null ? (ConstraintLayout) bindings[1] : null,
                bindings[2] != null ? (ConstraintLayout) bindings[2] : null,
                bindings[0] != null ? (ConstraintLayout) bindings[0] : null,
                bindings[19] != null ? (ConstraintLayout) bindings[19] : null,
                bindings[15] != null ? (ConstraintLayout) bindings[15] : null,
                bindings[25] != null ? (DrawingView) bindings[25] : null,
                bindings[3] != null ? (FrameLayout) bindings[3] : null,
                bindings[20] != null ? (BlurImageView) bindings[20] : null,
                bindings[21] != null ? (AppCompatImageView) bindings[21] : null,
                bindings[22] != null ? (AppCompatImageView) bindings[22] : null,
                bindings[7] != null ? (LayoutAddTextBinding) bindings[7] : null,
                bindings[9] != null ? (LayoutBgBinding) bindings[9] : null,
                bindings[6] != null ? (LayoutFrameBinding) bindings[6] : null,
                bindings[26] != null ? (FrameLayout) bindings[26] : null,
                bindings[5] != null ? (LayoutParentEditToolBinding) bindings[5] : null,
                bindings[8] != null ? (LayoutRatioBinding) bindings[8] : null,
                bindings[4] != null ? (View) bindings[4] : null,
                bindings[14] != null ? (TextView) bindings[14] : null,
                bindings[23] != null ? (StickerView) bindings[23] : null,
                bindings[24] != null ? (StickerViewCustom) bindings[24] : null,
                bindings[17] != null ? (TextView) bindings[17] : null
        );
        // Marking each included binding as contained links it to this one, so its rebinds go
        // through this binding's executeBindings.
        setContainedBinding(this.barAddImage);
        setContainedBinding(this.barDrawing);
        setContainedBinding(this.barFilterAndAdjust);
        setContainedBinding(this.barStickers);
        // These four views were reached through their binding tags; once they are stored, the tags
        // are cleared.
        this.ctlBottom.setTag(null);
        this.ctlChildTool.setTag(null);
        this.ctlParent.setTag(null);
        this.frBannerEditImageAd.setTag(null);
        setContainedBinding(this.layoutAddText);
        setContainedBinding(this.layoutBg);
        setContainedBinding(this.layoutFrame);
        setContainedBinding(this.layoutParentTool);
        setContainedBinding(this.layoutRatio);
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any per-child bits with the single 0x200 bit, because each child is invalidated
     * directly right after. requestRebind schedules executeBindings instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        layoutParentTool.invalidateAll();
        layoutFrame.invalidateAll();
        layoutAddText.invalidateAll();
        layoutRatio.invalidateAll();
        layoutBg.invalidateAll();
        barStickers.invalidateAll();
        barAddImage.invalidateAll();
        barFilterAndAdjust.invalidateAll();
        barDrawing.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks each child in turn and stops at the first
     * with work. For example, once onChangeLayoutBg has set 0x4, the first check already returns
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutParentTool.hasPendingBindings()) {
            return true;
        }
        if (layoutFrame.hasPendingBindings()) {
            return true;
        }
        if (layoutAddText.hasPendingBindings()) {
            return true;
        }
        if (layoutRatio.hasPendingBindings()) {
            return true;
        }
        if (layoutBg.hasPendingBindings()) {
            return true;
        }
        if (barStickers.hasPendingBindings()) {
            return true;
        }
        if (barAddImage.hasPendingBindings()) {
            return true;
        }
        if (barFilterAndAdjust.hasPendingBindings()) {
            return true;
        }
        if (barDrawing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing, and reports true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * localFieldId is the index a child was registered under. Ids outside 0 to 8 return false,
     * meaning nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutParentTool((LayoutParentEditToolBinding) object, fieldId);
            case 1:
                return onChangeLayoutFrame((LayoutFrameBinding) object, fieldId);
            case 2:
                return onChangeLayoutBg((LayoutBgBinding) object, fieldId);
            case 3:
                return onChangeBarDrawing((LayoutDrawingBinding) object, fieldId);
            case 4:
                return onChangeBarFilterAndAdjust((LayoutFilterAndAdjustBinding) object, fieldId);
            case 5:
                return onChangeLayoutAddText((LayoutAddTextBinding) object, fieldId);
            case 6:
                return onChangeBarStickers((LayoutStickersBinding) object, fieldId);
            case 7:
                return onChangeBarAddImage((LayoutAddImageSourceBinding) object, fieldId);
            case 8:
                return onChangeLayoutRatio((LayoutRatioBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the notice that the whole child changed, sets a bit. A notice about a single
     * field returns false and leaves the flags alone. The eight handlers below follow the same
     * rule, each with its own bit.
     */
    private boolean onChangeLayoutParentTool(LayoutParentEditToolBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLayoutFrame(LayoutFrameBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeLayoutAddText(LayoutAddTextBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeLayoutRatio(LayoutRatioBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeLayoutBg(LayoutBgBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeBarStickers(LayoutStickersBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeBarAddImage(LayoutAddImageSourceBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeBarFilterAndAdjust(LayoutFilterAndAdjustBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeBarDrawing(LayoutDrawingBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x8 is bit 3, matching case 3 (barDrawing) in onFieldChange.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Flags are cleared under the lock before the children run. A change that arrives while they
     * execute sets its bit again, so a later pass picks it up instead of losing it.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutParentTool);
        ViewDataBinding.executeBindingsOn(layoutFrame);
        ViewDataBinding.executeBindingsOn(layoutAddText);
        ViewDataBinding.executeBindingsOn(layoutRatio);
        ViewDataBinding.executeBindingsOn(layoutBg);
        ViewDataBinding.executeBindingsOn(barStickers);
        ViewDataBinding.executeBindingsOn(barAddImage);
        ViewDataBinding.executeBindingsOn(barFilterAndAdjust);
        ViewDataBinding.executeBindingsOn(barDrawing);
    }

    /**
     * The base call registers the owner here first; each child then gets the same owner, so
     * whatever they observe follows one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutParentTool.setLifecycleOwner(lifecycleOwner);
        layoutFrame.setLifecycleOwner(lifecycleOwner);
        layoutAddText.setLifecycleOwner(lifecycleOwner);
        layoutRatio.setLifecycleOwner(lifecycleOwner);
        layoutBg.setLifecycleOwner(lifecycleOwner);
        barStickers.setLifecycleOwner(lifecycleOwner);
        barAddImage.setLifecycleOwner(lifecycleOwner);
        barFilterAndAdjust.setLifecycleOwner(lifecycleOwner);
        barDrawing.setLifecycleOwner(lifecycleOwner);
    }
}
