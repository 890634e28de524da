package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * Suspends and Map a [ApiResponse.Failure] to a different value of [ApiResponse.Failure].
 */
interface ApiResponseFailureSuspendMapper : SandwichFailureMapper {

  /**
   * Suspend and Map api response to a different error value.
   *
   * @param apiResponse [ApiResponse.Failure].
   * @return mapped value of generic type [ApiResponse.Failure].
   */
  suspend fun map(apiResponse: ApiResponse.Failure<*>): ApiResponse.Failure<*>
}
