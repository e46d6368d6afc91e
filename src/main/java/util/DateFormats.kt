package util

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's date formats: shown to the user, and sent to / read from the server. */
object DateFormats {
    @JvmField
    val displayFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    @JvmField
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    @JvmField
    val DISPLAY_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)

    @JvmStatic
    fun format(date: Date): String = displayFormat.format(date)

    /** Reads a server date-time such as "2024-03-01T10:15:00"; a missing one reads as the earliest. */
    @JvmStatic
    fun parseLocalDateTime(value: String?): LocalDateTime =
        if (value.isNullOrBlank()) LocalDateTime.MIN else LocalDateTime.parse(value.substringBefore('.'))
}
