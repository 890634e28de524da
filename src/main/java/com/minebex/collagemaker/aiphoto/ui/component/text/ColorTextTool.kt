/*
 * Defines a fixed set of three choices: TEXT, LABEL and BORDER.
 */
package com.minebex.collagemaker.aiphoto.ui.component.text

enum class ColorTextTool {
    TEXT,
    LABEL,
    BORDER
}
