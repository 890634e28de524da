@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.internal.functional

import androidx.compose.ui.graphics.colorspace.Rgb
import kotlin.ranges.coerceIn

// Clamps the input to the color space range before applying the original EOTF.
fun Rgb.TransferFunction(): (Double) -> Double = { eotfOrig(it.coerceIn(min.toDouble(), max.toDouble())) }

// Applies the original OETF and clamps its result to the color space range.
fun Rgb.InverseTransferFunction(): (Double) -> Double = { oetfOrig(it).coerceIn(min.toDouble(), max.toDouble()) }
