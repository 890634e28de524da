/*
 * Maps a template JSON object through Moshi into a background, a width and height, and a list of
 * items; @Keep stops shrinking from renaming or removing these fields.
 */
package com.minebex.collagemaker.aiphoto.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.util.ArrayList

@Keep
data class TemplateDetail(
    @Json(name = "background")
    var background: String,
    @Json(name = "width")
    var width: Int,
    @Json(name = "height")
    var height: Int,
    @Json(name = "items")
    var items: ArrayList<ItemTemplate>
)
