/*
 * Holds one sticker entry whose id, path and sort come from the JSON keys named in @Json, and is
 * Parcelable so it can travel in Bundles or Intents.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StickerModel(
    @Json(name = "id")
    var id: Long,
    @Json(name = "path")
    var path: String,
    @Json(name = "sort")
    var sort: Int,
    var isOnline: Boolean = true
) : Parcelable
