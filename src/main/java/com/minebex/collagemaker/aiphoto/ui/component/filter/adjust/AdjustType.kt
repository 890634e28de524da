package com.minebex.collagemaker.aiphoto.ui.component.filter.adjust

/**
 * The kinds of adjustment the adjust tab offers. AdjustConfig.getCommand has a branch for each, so
 * a new type needs a branch there too.
 */
enum class AdjustType {
    BRIGHTNESS,
    CONTRAST,
    SATURATION,
    HIGHLIGHT,
    SHADOWS,
    WARMTH,
    VIGNETTE,
    HUE,
    SHARPEN,
    GRAIN,
    TINT,
    FADE
}
