// Stand-in (see ApiResponse.kt): the Retrofit call adapter that lets ApiService's suspend functions return
// ApiResponse<T>. A 2xx answer becomes Success, any other answer Failure.Error, and a request that throws
// Failure.Exception, so the call itself never throws.
package com.skydoves.sandwich.retrofit

import com.skydoves.sandwich.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ApiResponseCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != ApiResponse::class.java) return null
        val bodyType = getParameterUpperBound(0, callType as ParameterizedType)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiResponseCall(call)
        }
    }

    private class ApiResponseCall(private val delegate: Call<Any>) : Call<ApiResponse<Any>> {

        override fun enqueue(callback: Callback<ApiResponse<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ApiResponseCall, Response.success(toApiResponse(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.Failure.Exception(t)))
                }
            })
        }

        override fun execute(): Response<ApiResponse<Any>> = try {
            Response.success(toApiResponse(delegate.execute()))
        } catch (e: Exception) {
            Response.success(ApiResponse.Failure.Exception(e))
        }

        private fun toApiResponse(response: Response<Any>): ApiResponse<Any> {
            val body = response.body()
            return if (response.isSuccessful && body != null) {
                ApiResponse.Success(body)
            } else {
                // Here the Error payload is the error body's text, or "HTTP " and the code. In
                // Sandwich's own adapter the payload is the Retrofit response itself.
                ApiResponse.Failure.Error(response.errorBody()?.string() ?: "HTTP ${response.code()}")
            }
        }

        override fun clone(): Call<ApiResponse<Any>> = ApiResponseCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun create(): ApiResponseCallAdapterFactory = ApiResponseCallAdapterFactory()
    }
}
