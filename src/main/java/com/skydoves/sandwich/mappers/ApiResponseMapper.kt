package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * Map an [ApiResponse] to a different value of [ApiResponse].
 *
 * @param [T] the generic type of successful body.
 */
interface ApiResponseMapper<T : Any, V : Any> {

  /**
   * Map api response to a different value.
   *
   * @param apiResponse [ApiResponse].
   * @return [V] mapped value of generic type of [ApiResponse].
   */
  fun map(apiResponse: ApiResponse<T>): ApiResponse<V>
}
