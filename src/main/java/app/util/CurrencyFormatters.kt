package app.util

import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatters {
    /** A plain number with up to two decimals, such as a percentage. */
    @JvmField
    val simpleCurrencyFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US).apply { maximumFractionDigits = 2 }
}
