/*
 * Distinguishes the FILTER and ADJUST modes of the filter component.
 */
package com.minebex.collagemaker.aiphoto.ui.component.filter

enum class FilterMode {
    FILTER,
    ADJUST
}
