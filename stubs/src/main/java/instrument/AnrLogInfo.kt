// Stand-in for a Zoho SalesIQ internal (instrument.AnrLogInfo; Mobilisten, not served): one ANR or crash report, as
// chat.utils builds it from a throwable or reads it back from its file.
package instrument

import org.json.JSONArray

class AnrLogInfo {
    @JvmField var filename: String? = null
    @JvmField var anrlogtype: AnrLogType = AnrLogType.Unknown
    @JvmField var timestamp: Long = 0L
    @JvmField var appVersion: String? = null
    @JvmField var reason: String? = null
    @JvmField var callstack: String? = null
    @JvmField var featureNames: JSONArray? = null
}
