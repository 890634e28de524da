/*
 * Maps a degree in minDegree..maxDegree to a 0..1 intensity and back, clamping out-of-range input
 * first. With the defaults, 50 gives (50+100)/200 = 0.75, and 0.75 gives 200*0.75-100 = 50.
 */
package com.minebex.collagemaker.aiphoto.ui.component.filter.adjust

import kotlin.math.roundToInt

object IntensityCalculator {
    fun calculateIntensity(
        currentDegree: Int, minDegree: Int = -100, maxDegree: Int = 100
    ): Float {
        val degree = when {
            currentDegree < minDegree -> minDegree
            currentDegree > maxDegree -> maxDegree
            else -> currentDegree
        }
        return (degree - minDegree) / (maxDegree - minDegree).toFloat()
    }

    fun calculateDegree(
        intensity: Float, minDegree: Int = -100, maxDegree: Int = 100
    ): Int {
        val numberSafe = when {
            intensity < 0f -> 0f
            intensity > 1f -> 1f
            else -> intensity
        }
        val degree = ((maxDegree - minDegree) * numberSafe) + minDegree
        // A value of 0.7525 gives 50.5, which rounds to 51.
        return degree.roundToInt()
    }
}
