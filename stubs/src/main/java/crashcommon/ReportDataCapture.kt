// Stand-in for a Firebase Crashlytics internal crashcommon.ReportDataCapture (not in the build; nothing in the
// tree declares it): what a crash report is built from, as app.sdk.core.ComponentHub.create gathers it.
package crashcommon

import android.content.Context
import appinfo.AppDetails
import trace.TrimmingStrategy

class ReportDataCapture(
    @JvmField val context: Context,
    @JvmField val idProvider: InstallIdProvider,
    @JvmField val appDetails: AppDetails,
    @JvmField val trimmingStrategy: TrimmingStrategy
)
