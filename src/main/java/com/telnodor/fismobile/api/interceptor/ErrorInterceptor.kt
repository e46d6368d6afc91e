package com.telnodor.fismobile.api.interceptor

import com.google.gson.Gson
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.exception.ErrorResponse
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Turns an unsuccessful answer, or no answer, into an [ApiException]. */
class ErrorInterceptor(private val gson: Gson) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            throw ApiException(ErrorResponse(0), e.message ?: e.toString())
        }
        if (response.isSuccessful) return response
        // A body without a code of its own keeps the HTTP status.
        val body = response.body?.string()
        response.close()
        val parsed = runCatching { gson.fromJson(body, ErrorResponse::class.java) }.getOrNull()
        throw ApiException(
            ErrorResponse(parsed?.code?.takeIf { it != 0 } ?: response.code, parsed?.id ?: 0, parsed?.description)
        )
    }
}
