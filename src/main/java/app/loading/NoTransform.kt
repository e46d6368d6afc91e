package app.loading

/** The extra condition of a formatted input that accepts any extracted text. */
object NoTransform : (String) -> Boolean {
    override fun invoke(value: String) = true
}
