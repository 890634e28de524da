// Stand-in for the part of the Sandwich library (2.x API) that this app calls; the served 1.2.4 has
// another API. ApiResponse is what every ApiService call returns: Success with the body, or a Failure
// (Error for a non-2xx answer, Exception for a request that threw).
package com.skydoves.sandwich

import com.skydoves.sandwich.mappers.SandwichFailureMapper

sealed interface ApiResponse<out T> {

    data class Success<T>(val data: T) : ApiResponse<T>

    sealed interface Failure<T> : ApiResponse<T> {

        /** The server answered, but not with a 2xx code; payload is the raw error body (or null). */
        open class Error(val payload: Any?) : Failure<Nothing> {
            override fun toString(): String = "[ApiResponse.Failure.Error](payload=$payload)"
        }

        /** The request failed before an answer came (no connection, timeout, bad body...). */
        open class Exception(val throwable: Throwable) : Failure<Nothing> {
            val message: String? = throwable.message
            override fun toString(): String = "[ApiResponse.Failure.Exception](message=$message)"
        }
    }
}

/** A readable message for any failure: the error body, or the exception's message. */
fun ApiResponse.Failure<*>.message(): String = when (this) {
    is ApiResponse.Failure.Error -> payload?.toString() ?: toString()
    is ApiResponse.Failure.Exception -> message ?: throwable.javaClass.name
}
