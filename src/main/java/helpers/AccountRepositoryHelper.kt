package helpers

/** Shared view helpers of the account screens. */
object AccountRepositoryHelper {
    /** A value as a detail row shows it; a missing value leaves the row empty. */
    @JvmStatic
    fun toDisplayString(value: Any?): String? = value?.toString()

    /** The attributes IconTextRow reads, by index: how many copies (0), the icon (1), the text (2). */
    @JvmField
    val iconTextRowAttrs = intArrayOf(android.R.attr.value, android.R.attr.icon, android.R.attr.text)
}
