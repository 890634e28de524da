package com.minebex.collagemaker.aiphoto.ui.component.filter

import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel

object CommandGenerator {
    /**
     * Builds one filter-rule command: the filter's own rule first, then one rule per adjustment in
     * list order, each carrying its current value. The filter intensity is not part of the text;
     * callers apply it afterwards with setFilterIntensity.
     */
    fun generateCommand(adjustments: List<AdjustConfig>, filter: FilterModel): String {
        val command = StringBuilder(filter.getCommand())
        adjustments.forEach { command.append(it.getCommand()) }
        return command.toString()
    }
}
