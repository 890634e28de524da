package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * Map an [ApiResponse.Failure] to a different value of [ApiResponse.Failure].
 */
interface ApiResponseFailureMapper : SandwichFailureMapper {

  /**
   * Map api response to a different error value.
   *
   * @param apiResponse [ApiResponse.Failure].
   * @return mapped value of generic type [ApiResponse.Failure].
   */
  fun map(apiResponse: ApiResponse.Failure<*>): ApiResponse.Failure<*>
}
