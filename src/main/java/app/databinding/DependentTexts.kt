package app.databinding

/** Texts the dependent bindings show. */
object DependentTexts {
    /** "First M. Last", leaving out the missing parts. */
    @JvmStatic
    fun fullName(first: String?, initial: String?, last: String?) =
        listOfNotNull(first, initial?.takeIf { it.isNotBlank() }?.let { "$it." }, last).filter { it.isNotBlank() }.joinToString(" ")
}
