/*
 * Holds one adjustment's range, neutral value and slider intensity, and turns them into a filter
 * command string. calculateCurrentValue maps intensity piecewise-linearly so that 0 gives
 * minValue, 0.5 gives originalValue and 1 gives maxValue; getCommand embeds that value in a
 * type-specific command.
 */
package com.minebex.collagemaker.aiphoto.ui.component.filter.adjust

data class AdjustConfig(
    var name: Int = 0,
    var iconRes: Int = 0,
    var minValue: Float = 0f,
    var maxValue: Float = 0f,
    var originalValue: Float = 0f,
    var intensity: Float = 0.5f,
    var type: AdjustType = AdjustType.BRIGHTNESS,
    var isSelected: Boolean = false
) {
    fun calculateCurrentValue(): Float {
        return when {
            // Intensities outside 0..1 are clamped to the range ends.
            intensity <= 0f -> minValue
            intensity >= 1f -> maxValue
            intensity <= 0.5f -> {
                // Interpolate between min and original
                val ratio = intensity * 2f // 0f to 1f
                // Example with min -1, original 0, max 1 at intensity 0.25: ratio 0.5, so -1 + (0
                // - -1) * 0.5 = -0.5.
                minValue + (originalValue - minValue) * ratio
            }
            else -> {
                // Interpolate between original and max
                val ratio = (1f - intensity) * 2f // 1f to 0f
                // With the same range at intensity 0.75: ratio 0.5, so 1 + (0 - 1) * 0.5 = 0.5.
                maxValue + (originalValue - maxValue) * ratio
            }
        }
    }

    /**
     * The when covers every AdjustType, so a new type needs a branch here. Highlight and shadows
     * share one command with the other slot fixed at 0, as do warmth and tint.
     */
    fun getCommand(): String {
        val getCommandResult = calculateCurrentValue()
        return when (type) {
            AdjustType.BRIGHTNESS -> {
                "@adjust brightness $getCommandResult "
            }

            AdjustType.CONTRAST -> {
                "@adjust contrast $getCommandResult "
            }

            AdjustType.SATURATION -> {
                "@adjust saturation $getCommandResult "
            }

            AdjustType.HIGHLIGHT -> {
                "@adjust shadowhighlight 0 $getCommandResult "
            }

            AdjustType.SHADOWS -> {
                "@adjust shadowhighlight $getCommandResult 0 "
            }

            AdjustType.WARMTH -> {
                "@adjust whitebalance $getCommandResult 1 "
            }

            AdjustType.VIGNETTE -> {
                "@vignette $getCommandResult 1"
            }

            AdjustType.HUE -> {
                "@adjust hue $getCommandResult "
            }

            AdjustType.SHARPEN -> {
                "@adjust sharpen $getCommandResult 1 "
            }

            AdjustType.GRAIN -> {
                "@blend vividlight grain.png $getCommandResult "
            }

            AdjustType.TINT -> {
                "@adjust whitebalance 0 $getCommandResult "
            }

            AdjustType.FADE -> {
                "@pixblend mix 245 245 245 $getCommandResult 100 "
            }
        }
    }
}
