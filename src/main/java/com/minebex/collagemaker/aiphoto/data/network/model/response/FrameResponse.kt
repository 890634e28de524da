/*
 * Maps a paged frame list response: the "data" array becomes FrameModel items, and "meta" holds
 * the Pagination counts for that page.
 */
package com.minebex.collagemaker.aiphoto.data.network.model.response

import androidx.annotation.Keep
import com.minebex.collagemaker.aiphoto.data.network.model.pagination.Meta
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.squareup.moshi.Json

@Keep
data class FrameResponse(
    @Json(name = "data") var data: List<FrameModel>,
    @Json(name = "meta") var meta: Meta
)
