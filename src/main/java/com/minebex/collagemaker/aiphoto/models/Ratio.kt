/*
 * Pairs a name and thumbnail with width, height and frame ratio text, plus an isInsta flag.
 */
package com.minebex.collagemaker.aiphoto.models

data class Ratio(
    val name: String,
    val thumb: Int,
    val width: Int,
    val height: Int,
    val frameRatio: String,
    val isInsta: Boolean = false
)
