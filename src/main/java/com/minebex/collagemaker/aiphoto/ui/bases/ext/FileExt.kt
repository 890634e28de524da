/*
 * Reports a file's size in bytes, returning 0.0 when it does not exist; each larger unit divides
 * the previous one by 1024.
 */
package com.minebex.collagemaker.aiphoto.ui.bases.ext

import java.io.File

val File.size: Double
    get() {
        return if (!exists()) {
            0.0
        } else length().toDouble()

    }
val File.sizeInKb: Double get() = size / 1024

val File.sizeInMb: Double get() = sizeInKb / 1024

val File.sizeInGb: Double get() = sizeInMb / 1024

val File.sizeInTb: Double get() = sizeInGb / 1024
