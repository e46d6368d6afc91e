package formatting

import java.text.NumberFormat
import java.util.Locale

/** Money as the app shows it ("$1,234.50"). */
object AmountFormatter {
    @JvmStatic
    fun format(amount: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
}
