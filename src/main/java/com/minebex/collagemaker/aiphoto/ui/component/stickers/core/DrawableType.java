package com.minebex.collagemaker.aiphoto.ui.component.stickers.core;

/** What a drawable sticker holds: a sticker from the sticker bar, or a picked photo. */
public enum DrawableType {
    STICKER,
    IMAGE
}
