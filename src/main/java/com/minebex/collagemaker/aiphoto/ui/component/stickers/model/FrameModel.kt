/*
 * A Parcelable frame record whose id, sort, filePath and thumbnail are mapped by Moshi. It
 * declares no behaviour of its own.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FrameModel(
    @Json(name = "id")
    var id: Long,
    @Json(name = "sort")
    var sort: Int,
    @Json(name = "filePath")
    var filePath: String,
    @Json(name = "thumbnail")
    var thumbnail: String
) : Parcelable {
}
