package util

import com.telnodor.fismobile.api.exception.ApiException

/** Text helpers for the server's status values, and what the server's errors tell of the account. */
object FlagUtils {
    /** A status as the server sends it ("PARTIALLY_PAID") as the user reads it ("Partially paid"). */
    @JvmStatic
    fun formatStatus(status: String?): String =
        status.orEmpty().replace('_', ' ').trim().lowercase().replaceFirstChar { it.uppercase() }

    /** Null for a missing or blank text, the text otherwise. */
    @JvmStatic
    fun nullIfBlank(value: String?): String? = value?.takeIf { it.isNotBlank() }

    /** The server refused the user (HTTP 401) rather than the request. */
    @JvmStatic
    fun isBlocked(error: ApiException) = error.errorResponse.code == 401

    /** The account is locked until its password is changed (the API's code 12049). */
    @JvmStatic
    fun isLockedOut(error: ApiException) = error.errorResponse.code == 12049

    /** Hands a tapped menu entry's [id] and [title] to [onSelected] (ActionClickListener's menu kind). */
    @JvmStatic
    fun selectMenuItem(id: Int, title: String, onSelected: (Int, String) -> Unit) = onSelected(id, title)
}
