package app.utils

import android.telephony.PhoneNumberUtils

private val US_PHONE = Regex("""(?<![\d+])(?<!\+1[-. ]?\(?)(?:1[-. ]?)?\(?\d{3}\)?[-. ]?\d{3}[-. ]?\d{4}(?!\d)""")

/** Writes each US phone number in the text in international form, e.g. "(800) 555-1234" → "+1 800-555-1234". */
fun String.formatToInternationalPhone(): String = US_PHONE.replace(this) {
    PhoneNumberUtils.formatNumber("+1" + it.value.filter(Char::isDigit).takeLast(10), "US") ?: it.value
}
