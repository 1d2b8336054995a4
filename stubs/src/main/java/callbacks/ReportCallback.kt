// Stand-in for a Firebase Crashlytics internal callbacks.ReportCallback (not in the build; nothing in the tree
// declares it): completes a crash report's send task when the transport has taken it, or fails it.
package callbacks

import com.google.android.gms.tasks.TaskCompletionSource
import crashcommon.ReportWithSession
import listeners.ScheduleCallback

class ReportCallback(
    @JvmField val kind: Int,
    @JvmField val source: TaskCompletionSource<ReportWithSession>,
    @JvmField val report: ReportWithSession
) : ScheduleCallback {
    override fun onSchedule(error: Exception?) {
        if (error != null) source.trySetException(error) else source.trySetResult(report)
    }
}
