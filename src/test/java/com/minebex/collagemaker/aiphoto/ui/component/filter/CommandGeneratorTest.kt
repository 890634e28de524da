package com.minebex.collagemaker.aiphoto.ui.component.filter

import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustType
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommandGeneratorTest {

    @Test
    fun commandIsTheFilterRuleFollowedByEachAdjustmentAtItsValue() {
        val filter = FilterModel(id = 3, name = "Warm", lutPath = "lut/warm.png", thumbRes = 0)
        val adjustments = listOf(
            // Above the middle: between original 0 and max 1, so 0.75 gives 0.5.
            AdjustConfig(minValue = -1f, maxValue = 1f, originalValue = 0f, intensity = 0.75f,
                type = AdjustType.BRIGHTNESS),
            // Below the middle: between min 0 and original 1, so 0.25 gives 0.5.
            AdjustConfig(minValue = 0f, maxValue = 2f, originalValue = 1f, intensity = 0.25f,
                type = AdjustType.SATURATION),
            // Out of range intensities clamp to the ends, and SHADOWS fills the first slot.
            AdjustConfig(minValue = -100f, maxValue = 100f, originalValue = 0f, intensity = 1.5f,
                type = AdjustType.SHADOWS),
        )

        assertEquals(
            "@adjust lut lut/warm.png " +
                "@adjust brightness 0.5 " +
                "@adjust saturation 0.5 " +
                "@adjust shadowhighlight 100.0 0 ",
            CommandGenerator.generateCommand(adjustments, filter)
        )
    }
}
