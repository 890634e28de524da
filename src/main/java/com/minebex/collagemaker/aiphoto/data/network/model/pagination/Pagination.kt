/*
 * Maps the JSON paging fields page, pageCount, pageSize and total, which Meta carries for paged
 * list responses.
 */
package com.minebex.collagemaker.aiphoto.data.network.model.pagination

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Pagination(
    @Json(name = "page")
    var page: Int,
    @Json(name = "pageCount")
    var pageCount: Int,
    @Json(name = "pageSize")
    var pageSize: Int,
    @Json(name = "total")
    var total: Int
)
