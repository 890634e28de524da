/*
 * Moshi maps JSON keys mask, width, height, top, left onto this class; @Keep stops code shrinking
 * from renaming it.
 */
package com.minebex.collagemaker.aiphoto.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ItemTemplate(

    @Json(name = "mask")
    var mask: String,

    @Json(name = "width")
    var width: Double,

    @Json(name = "height")
    var height: Double,

    @Json(name = "top")
    var top: Double,

    @Json(name = "left")
    var left: Double

)
