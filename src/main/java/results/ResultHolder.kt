package results

/** Something that holds a result, or null while it has none. */
fun interface ResultHolder {
    fun value(): Any?
}
