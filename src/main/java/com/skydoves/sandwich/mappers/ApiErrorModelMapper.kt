package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * Map an [ApiResponse.Failure.Error] to a different value of [V].
 *
 * @param V the type of successful body that you want to map to.
 * */
interface ApiErrorModelMapper<V : Any> {

  /**
   * Map api error body to a different value.
   *
   * @param apiErrorResponse [ApiResponse.Failure.Error].
   * @return [V] mapped value of generic type.
   */
  fun map(apiErrorResponse: ApiResponse.Failure.Error): V
}
