package app.typesystem

object MapHelper {
    /** Drops the entries without a value, so a missing value is left out instead of sent as null. */
    @JvmStatic
    fun normalize(map: Map<String, String?>): Map<String, String> =
        map.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
