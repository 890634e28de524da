/*
 * Names the seven editing actions a tool can take, from SWAP to HORIZONTAL.
 */
package com.minebex.collagemaker.aiphoto.models

enum class ToolType {
    SWAP,
    REPLACE,
    ROTATE,
    CROP,
    FILTER,
    VERTICAL,
    HORIZONTAL
}
