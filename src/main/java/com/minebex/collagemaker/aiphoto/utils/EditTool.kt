/*
 * Fixed set of nine editor tool choices; NONE comes first, with ordinal 0.
 */
package com.minebex.collagemaker.aiphoto.utils

enum class EditTool {
    NONE,
    RATIO,
    BG,
    FRAME,
    TEXT,
    FILTER,
    STICKER,
    DRAW,
    ADD,
}
