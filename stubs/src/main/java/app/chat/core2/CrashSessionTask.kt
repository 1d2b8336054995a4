// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it), under the package app.core2.BackgroundTask names: the crash reporter's background start of a
// session, with its settings; a session is opened when reports are collected.
package app.chat.core2

import app.work.task.ActivityTracker
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CrashSessionTask(@JvmField val reporter: CrashReporterCore) {
    companion object {
        @JvmStatic
        fun run(task: CrashSessionTask, settings: ActivityTracker): Task<Any?> {
            if (settings.collectReports) task.reporter.openSession()
            return Tasks.forResult(null)
        }
    }
}
