// Stand-in for a Firebase Crashlytics internal crashserialization.ReportJsonSerializer (not in the build; nothing
// in the tree declares it): reads a stored crash report, for app.sdk.core.ComponentHub.sendReports.
package crashserialization

import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object ReportJsonSerializer {
    @JvmStatic
    @Throws(IOException::class)
    fun parseReport(json: String): JSONObject =
        try {
            JSONObject(json)
        } catch (e: JSONException) {
            throw IOException(e)
        }
}
