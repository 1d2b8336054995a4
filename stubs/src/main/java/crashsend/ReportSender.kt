// Stand-in for a Firebase Crashlytics internal crashsend.ReportSender (not in the build; nothing in the tree
// declares it): sends crash reports through a transport (an app.sdk.core.ComponentHub made by
// transportruntime.TransportHost), each report as its JSON bytes.
package crashsend

import app.sdk.core.ComponentHub
import transportapi.PayloadTransformer

class ReportSender(@JvmField val transport: ComponentHub) {
    companion object {
        const val ENDPOINT = "crashlytics"
        const val KEY: String = ""

        @JvmField
        val TRANSFORMER = PayloadTransformer { report -> report.toString().toByteArray() }
    }
}
