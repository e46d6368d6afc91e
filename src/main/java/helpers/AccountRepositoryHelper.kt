package helpers

/** Shared view helpers of the account screens. */
object AccountRepositoryHelper {
    /** A value as a detail row shows it; a missing value leaves the row empty. */
    @JvmStatic
    fun toDisplayString(value: Any?): String? = value?.toString()
}
