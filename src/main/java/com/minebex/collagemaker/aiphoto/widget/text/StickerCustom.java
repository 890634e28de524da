package com.minebex.collagemaker.aiphoto.widget.text;

import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker;

/** A sticker of the text layer. A hidden one (while the text editor is open) is not drawn or touched. */
public abstract class StickerCustom extends Sticker {
    private boolean show = true;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
