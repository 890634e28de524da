/*
 * Holds one filter, and getCommand wraps lutPath in an adjust lut command.
 */
package com.minebex.collagemaker.aiphoto.ui.component.filter.filters

data class FilterModel(
    var id: Int = 0,
    var name: String,
    var lutPath: String,
    var thumbRes: Int,
    var intensity: Float = 1f

) {
    fun getCommand(): String {
        return "@adjust lut $lutPath "
    }
}
