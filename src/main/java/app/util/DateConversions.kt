package app.util

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Date

/** Between java.util dates and the calendar days of the device's time zone. */
object DateConversions {
    fun fromDate(date: Date): Instant = DateTimeUtils.toInstant(date)

    fun toLocalDate(instant: Instant): LocalDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
}
