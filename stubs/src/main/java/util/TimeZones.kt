// Stand-in for okhttp's internal UTC time zone (not public in the served okhttp), which
// ArticleSyncHelper.parseHttpDate reads.
package util

import java.util.TimeZone

object TimeZones {
    @JvmField
    val UTC: TimeZone = TimeZone.getTimeZone("GMT")
}
