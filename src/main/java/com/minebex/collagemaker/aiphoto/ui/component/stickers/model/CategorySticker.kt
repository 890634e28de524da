/*
 * A Parcelable sticker category that Moshi maps from id, name, sort and thumbnail. isSelected has
 * no Json name and defaults to false, so it holds only UI selection.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategorySticker(
    @Json(name = "id")
    var id: Long,
    @Json(name = "name")
    var name: String,
    @Json(name = "sort")
    var sort: Int,
    @Json(name = "thumbnail")
    var thumbnail: String,
    var isSelected: Boolean = false
) : Parcelable {
    fun isNetworkData(): Boolean {
        return thumbnail.contains("upload")
    }
}
