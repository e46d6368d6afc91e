package util

/** Text helpers for the server's status values. */
object FlagUtils {
    /** A status as the server sends it ("PARTIALLY_PAID") as the user reads it ("Partially paid"). */
    @JvmStatic
    fun formatStatus(status: String?): String =
        status.orEmpty().replace('_', ' ').trim().lowercase().replaceFirstChar { it.uppercase() }

    /** Null for a missing or blank text, the text otherwise. */
    @JvmStatic
    fun nullIfBlank(value: String?): String? = value?.takeIf { it.isNotBlank() }
}
