/*
 * Maps a paged template list response: "data" becomes TemplateModel items, and "meta" carries
 * page, pageCount, pageSize and total through Pagination.
 */
package com.minebex.collagemaker.aiphoto.data.network.model.response

import androidx.annotation.Keep
import com.minebex.collagemaker.aiphoto.data.network.model.pagination.Meta
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.squareup.moshi.Json

@Keep
data class TemplateResponse(
    @Json(name = "data") var data: List<TemplateModel>,
    @Json(name = "meta") var meta: Meta
)
