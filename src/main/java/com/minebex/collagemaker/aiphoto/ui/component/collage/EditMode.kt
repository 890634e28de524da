/*
 * Enumerates three edit modes: default, sticker and filter editing.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

enum class EditMode {
    DEFAULT,
    STICKER,
    FILTER
}
