package errors

import com.telnodor.fismobile.api.exception.ApiException

object ApiErrors {
    /** HTTP 440: the server ended the session (a plain 401 is a refusal, e.g. a wrong answer). */
    const val SESSION_EXPIRED = 440

    fun isSessionExpired(error: ApiException) = error.errorResponse.code == SESSION_EXPIRED
}
