package com.minebex.collagemaker.aiphoto.widget.text;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.BaseStickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer of text stickers over an editor. The handling sticker has a delete icon top left, an
 * edit icon top right, a flip icon bottom left and a zoom-and-rotate icon bottom right. The view
 * remembers the last sticker it handled, so that after the text editor hid and deselected it,
 * replace() swaps the edited sticker in at its place and showLastHandlingSticker() brings it back.
 */
public class StickerViewCustom extends BaseStickerView<StickerCustom> {

    public interface OnStickerOperationListener {
        void onStickerAdded(StickerCustom sticker);

        void onStickerClicked(StickerCustom sticker);

        void onStickerDeleted(StickerCustom sticker);

        void onStickerDragFinished(StickerCustom sticker);

        void onStickerTouchedDown(StickerCustom sticker);

        void onStickerZoomFinished(StickerCustom sticker);

        void onStickerFlipped(StickerCustom sticker);

        void onStickerDoubleTapped(StickerCustom sticker);

        void onStickerTouchOutside();

        // Touches for a beauty brush drawn over the layer. No editor gives this view such a brush,
        // so these three don't come.
        void onTouchDownForBeauty(float x, float y);

        void onTouchDragForBeauty(float x, float y);

        void onTouchUpForBeauty(float x, float y);

        /** The edit icon of the handling sticker was tapped. */
        void onEditTextSticker(StickerCustom sticker);
    }

    private OnStickerOperationListener onStickerOperationListener;
    private StickerCustom lastHandlingSticker;

    public StickerViewCustom(Context context) {
        this(context, null);
    }

    public StickerViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIcon(TOP_LEFT, IconAction.DELETE);
        setIcon(TOP_RIGHT, IconAction.EDIT);
        setIcon(BOTTOM_LEFT, IconAction.FLIP);
        setIcon(BOTTOM_RIGHT, IconAction.ZOOM);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    @Override
    public void setHandlingSticker(StickerCustom sticker) {
        if (sticker != null) {
            lastHandlingSticker = sticker;
        }
        super.setHandlingSticker(sticker);
    }

    /**
     * Puts the new sticker in the place of the handling sticker (or, when none is handled, of the
     * last one handled): same spot in the stack, same centre, scale, rotation and flip. The new
     * sticker becomes the handling one. False when there is nothing to replace.
     */
    public boolean replace(StickerCustom sticker) {
        StickerCustom old = getHandlingSticker() != null ? getHandlingSticker() : lastHandlingSticker;
        if (sticker == null || old == null) {
            return false;
        }
        int index = stickerList().indexOf(old);
        if (index < 0) {
            return false;
        }
        Matrix matrix = sticker.getMatrix();
        matrix.set(old.getMatrix());
        matrix.preTranslate((old.getWidth() - sticker.getWidth()) / 2f, (old.getHeight() - sticker.getHeight()) / 2f);
        stickerList().set(index, sticker);
        setHandlingSticker(sticker);
        return true;
    }

    /** Removes the sticker and reports it deleted; false when the view doesn't hold it. */
    public boolean remove(StickerCustom sticker) {
        boolean removed = removeSticker(sticker);
        if (removed && sticker == lastHandlingSticker) {
            lastHandlingSticker = null;
        }
        return removed;
    }

    /** Drops the text stickers that got no text: still the placeholder hint, or blank. */
    public void removeAllEmptyTextSticker() {
        List<StickerCustom> empty = new ArrayList<>();
        for (StickerCustom sticker : stickerList()) {
            if (sticker instanceof TextStickerCustom) {
                AddTextProperties properties = ((TextStickerCustom) sticker).getAddTextProperties();
                if (properties.isHint() || properties.getText() == null || properties.getText().trim().isEmpty()) {
                    empty.add(sticker);
                }
            }
        }
        for (StickerCustom sticker : empty) {
            stickerList().remove(sticker);
            if (sticker == getHandlingSticker()) {
                super.setHandlingSticker(null);
            }
            if (sticker == lastHandlingSticker) {
                lastHandlingSticker = null;
            }
        }
        invalidate();
    }

    /** Shows again the last handled sticker (hidden while the text editor was open) and handles it. */
    public void showLastHandlingSticker() {
        StickerCustom last = lastHandlingSticker;
        if (last != null && stickerList().contains(last)) {
            last.setShow(true);
            setHandlingSticker(last);
        }
    }

    @Override
    protected boolean isStickerShown(StickerCustom sticker) {
        return sticker.isShow();
    }

    /** Text keeps its size unless it is larger than the view. */
    @Override
    protected float initialScale(StickerCustom sticker, int viewWidth, int viewHeight) {
        float fit = Math.min(viewWidth / (float) sticker.getWidth(), viewHeight / (float) sticker.getHeight());
        return Math.min(1f, fit);
    }

    @Override
    protected void onStickerAdded(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
    }

    @Override
    protected void onStickerClicked(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerClicked(sticker);
    }

    @Override
    protected void onStickerDoubleTapped(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDoubleTapped(sticker);
    }

    @Override
    protected void onStickerDeleted(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
    }

    @Override
    protected void onStickerDragFinished(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDragFinished(sticker);
    }

    @Override
    protected void onStickerFlipped(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(sticker);
    }

    @Override
    protected void onStickerZoomFinished(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerZoomFinished(sticker);
    }

    @Override
    protected void onStickerTouchedDown(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(sticker);
    }

    @Override
    protected void onStickerTouchOutside() {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchOutside();
    }

    @Override
    protected void onStickerEdit(StickerCustom sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onEditTextSticker(sticker);
    }
}
