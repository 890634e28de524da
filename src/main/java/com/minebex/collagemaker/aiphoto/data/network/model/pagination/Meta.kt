/*
 * Holds the "pagination" object nested under a paged response's "meta" JSON field.
 */
package com.minebex.collagemaker.aiphoto.data.network.model.pagination

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Meta(
    @Json(name = "pagination") var pagination: Pagination
)
