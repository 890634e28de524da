package com.minebex.collagemaker.aiphoto.utils

/** What a picked colour is applied to. */
enum class ColorType {
    NONE,
    TEXT,
    BACKGROUND,
    BORDER,
    BRUSH
}
