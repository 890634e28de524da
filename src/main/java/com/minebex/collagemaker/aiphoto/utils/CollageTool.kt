package com.minebex.collagemaker.aiphoto.utils

/** The tool panel open on the collage screen; NONE when only the main toolbar shows. */
enum class CollageTool {
    NONE,
    BG,
    DRAW,
    FILTER,
    FRAME,
    LAYOUT,
    STICKER,
    TEXT
}
