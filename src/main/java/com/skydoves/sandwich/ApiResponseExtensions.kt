/*
 * Boolean checks for which ApiResponse variant a value is, plus a failure-message accessor.
 */
package com.skydoves.sandwich

fun ApiResponse<Any>.isSuccess(): Boolean = this is ApiResponse.Success

fun ApiResponse<Any>.isFailure(): Boolean = this is ApiResponse.Failure

fun ApiResponse<Any>.isError(): Boolean = this is ApiResponse.Failure.Error

fun ApiResponse<Any>.isException(): Boolean = this is ApiResponse.Failure.Exception

/**
 * An Error's payload is string-interpolated, so a null payload yields the text "null" rather than
 * null.
 */
val ApiResponse<Any>.messageOrNull: String?
  get() = when (this) {
    is ApiResponse.Failure.Error -> "$payload"
    is ApiResponse.Failure.Exception -> message
    else -> null
  }
