/*
 * Maps a "data" array of CategorySticker items; unlike the sibling responses, it reads no "meta"
 * paging object.
 */
package com.minebex.collagemaker.aiphoto.data.network.model.response

import androidx.annotation.Keep
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.squareup.moshi.Json

@Keep
data class ResponseCategorySticker(
    @Json(name = "data") var data: List<CategorySticker>
)
