// Stand-in for MoEngage's date formatting helper (MoEngage SDK, not served): formats the times ViewBinderFactory logs.
package app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)
}
