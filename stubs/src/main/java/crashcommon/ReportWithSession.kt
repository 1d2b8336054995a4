// Stand-in for a Firebase Crashlytics internal crashcommon.ReportWithSession (not in the build; nothing in the
// tree declares it): a stored crash report and the name of its file, as app.sdk.core.ComponentHub.sendReports sends it.
package crashcommon

import org.json.JSONObject

class ReportWithSession(@JvmField val report: JSONObject, @JvmField val sessionId: String)
