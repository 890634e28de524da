/*
 * Holds one template entry read from the JSON keys named in @Json, and is Parcelable so it can
 * pass between Android components.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TemplateModel(
    @Json(name = "id")
    var id: Long,
    @Json(name = "name")
    var name: String,
    @Json(name = "download")
    var download: Int,
    @Json(name = "sort")
    var sort: Int,
    @Json(name = "premium")
    var premium: Boolean,
    @Json(name = "trending")
    var trending: Boolean?,
    @Json(name = "preview")
    var preview: String,
    @Json(name = "template")
    var template: String,
    var page: Int = 0,
) : Parcelable
