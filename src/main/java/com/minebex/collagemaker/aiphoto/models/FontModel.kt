/*
 * Parcelable pair of font name and path, passable through Bundles.
 */
package com.minebex.collagemaker.aiphoto.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FontModel(
    var fontName: String,
    var fontPath:String
):Parcelable
