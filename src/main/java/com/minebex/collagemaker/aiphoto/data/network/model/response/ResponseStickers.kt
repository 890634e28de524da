/*
 * Maps a paged sticker list response: "data" becomes StickerModel items, and "meta" carries page,
 * pageCount, pageSize and total through Pagination.
 */
package com.minebex.collagemaker.aiphoto.data.network.model.response

import androidx.annotation.Keep
import com.minebex.collagemaker.aiphoto.data.network.model.pagination.Meta
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.squareup.moshi.Json

@Keep
data class ResponseStickers(
    @Json(name = "data") var data: List<StickerModel>,
    @Json(name = "meta") var meta: Meta
)
