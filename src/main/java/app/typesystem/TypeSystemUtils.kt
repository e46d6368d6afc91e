package app.typesystem

import kotlin.math.roundToInt

/** Text helpers the Java screens call statically. */
object TypeSystemUtils {
    /**
     * Hides an e-mail address but its first character and its domain, one '*' a hidden character,
     * so the text keeps its length: "jsample@example.com" gives "j******@example.com".
     */
    @JvmStatic
    fun maskEmail(email: String): String {
        val at = email.indexOf('@').let { if (it < 0) email.length else it }
        return email.take(1) + "*".repeat((at - 1).coerceAtLeast(0)) + email.substring(at.coerceAtLeast(1).coerceAtMost(email.length))
    }

    /** Rounds a view position in pixels to the nearest whole pixel, as scrolling wants it. */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int = value.roundToInt()
}
