package com.minebex.collagemaker.aiphoto.utils

/** How the editor's background is filled. */
enum class BackgroundType {
    NONE,
    COLOR,
    GRADIENT,
    CUSTOM,
    BLUR
}
