package com.minebex.collagemaker.aiphoto.ui.component.stickers.core;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer of drawable stickers (stickers and photos) over an editor. The handling sticker has a
 * delete icon top left, a flip icon top right and a zoom-and-rotate icon bottom right;
 * disableHandlingSticker hides them (before a save, or when a tool closes) and
 * enableHandlingSticker shows them again.
 */
public class StickerView extends BaseStickerView<Sticker> {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerTouchOutside();
    }

    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIcon(TOP_LEFT, IconAction.DELETE);
        setIcon(TOP_RIGHT, IconAction.FLIP);
        setIcon(BOTTOM_RIGHT, IconAction.ZOOM);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    /** Puts back a sticker where its matrix says (a restored snapshot): no centring, no report. */
    public void reAddSticker(Sticker sticker) {
        stickerList().add(sticker);
        invalidate();
    }

    public void removeAllStickers() {
        stickerList().clear();
        setHandlingSticker(null);
    }

    /** Copies of the stickers, for a snapshot that later moves on the canvas leave alone. */
    public List<Sticker> getStickersCloned() {
        List<Sticker> cloned = new ArrayList<>();
        for (Sticker sticker : stickerList()) {
            cloned.add(sticker.copy());
        }
        return cloned;
    }

    public void enableHandlingSticker() {
        handlesVisible = true;
        invalidate();
    }

    public void disableHandlingSticker() {
        handlesVisible = false;
        invalidate();
    }

    /** A new sticker takes half the view's shorter fit, so photos and small stickers alike show whole. */
    @Override
    protected float initialScale(Sticker sticker, int viewWidth, int viewHeight) {
        float fit = Math.min(viewWidth / (float) sticker.getWidth(), viewHeight / (float) sticker.getHeight());
        return fit / 2f;
    }

    @Override
    protected void onStickerAdded(Sticker sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
    }

    @Override
    protected void onStickerClicked(Sticker sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerClicked(sticker);
    }

    @Override
    protected void onStickerDoubleTapped(Sticker sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDoubleTapped(sticker);
    }

    @Override
    protected void onStickerDeleted(Sticker sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
    }

    @Override
    protected void onStickerDragFinished(Sticker sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDragFinished(sticker);
    }

    @Override
    protected void onStickerFlipped(Sticker sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(sticker);
    }

    @Override
    protected void onStickerZoomFinished(Sticker sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerZoomFinished(sticker);
    }

    @Override
    protected void onStickerTouchedDown(Sticker sticker) {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(sticker);
    }

    @Override
    protected void onStickerTouchOutside() {
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchOutside();
    }
}
