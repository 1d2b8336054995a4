// Stand-in for MoEngage's condition date value (not served; dates.DateMatcher): a date condition's
// text read in its format (ABSOLUTE: an ISO-8601 instant, date-time or date, in the device's zone)
// and the comparisons FilterConditionEvaluator makes with it.
package dates

import condition.model.DateFormat
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

class DateMatcher(private val text: String, private val format: DateFormat) {

    fun toLocalDateTime(): LocalDateTime = when (format) {
        DateFormat.ABSOLUTE -> runCatching { Instant.parse(text).toLocalDateTime(TimeZone.currentSystemDefault()) }
            .recoverCatching { LocalDateTime.parse(text) }
            .getOrElse {
                LocalDate.parse(text).atStartOfDayIn(TimeZone.currentSystemDefault())
                    .toLocalDateTime(TimeZone.currentSystemDefault())
            }
    }

    fun isSameDay(other: LocalDateTime): Boolean = toLocalDateTime().date == other.date

    /** Inclusive of both ends. */
    fun isBetween(from: LocalDateTime, to: LocalDateTime): Boolean {
        val date = toLocalDateTime()
        return date >= from && date <= to
    }
}
