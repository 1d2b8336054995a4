// Stand-in for MoEngage core internal repository.DepartmentRepository (MoEngage SDK, not served): the
// request time a report batch is stamped with, now in UTC.
package repository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DepartmentRepository {
    @JvmStatic
    fun currentRequestTime(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
}
