package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * Map an [ApiResponse.Success] to a different value of [V].
 *
 * @param T the generic type of successful body.
 * @param V the type of successful body that you want to map to.
 * */
interface ApiSuccessModelMapper<T : Any, V> {

  /**
   * Map success api body to a different value.
   *
   * @param apiSuccessResponse [ApiResponse.Success].
   * @return [V] mapped value of generic type.
   */
  fun map(apiSuccessResponse: ApiResponse.Success<T>): V
}
