package app.format

import formatting.AmountFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/** Formats of the account activity list: amounts, and the date heading a group of rows. */
object Formatters {
    val sectionDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)

    fun formatAmount(amount: Double): String = AmountFormatter.format(amount)
}
