/*
 * Debounces taps with one process-wide timestamp shared by all callers.
 */
package com.minebex.collagemaker.aiphoto.utils

object SpamUtils {
    private var lastClicked: Long = 0L
    private const val CLICK_INTERVAL = 500L

    /**
     * Every call resets lastClicked, so taps at t, t+300 and t+700 ms after a long pause give
     * false, true, true.
     */
    fun isFastClick(): Boolean {
        val current = System.currentTimeMillis()
        return if (current - lastClicked < CLICK_INTERVAL) {
            lastClicked = current
            true
        } else {
            lastClicked = current
            false
        }
    }
}
