package com.telnodor.fismobile.api.exception

import java.io.IOException

/**
 * A failed call to the benefits API. errorResponse holds what the server said (or the HTTP status
 * when it said nothing readable); message is set only when no answer came at all.
 */
class ApiException(val errorResponse: ErrorResponse, message: String? = null) : IOException(message) {
    override fun toString() = "ApiException($errorResponse, message=$message)"
}

/** The error body of the API: code is the HTTP status or the API's own error code. */
data class ErrorResponse(val code: Int, val id: Int = 0, val description: String? = null)
