// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it), under the package app.core2.BackgroundTask names: the crash reporter: its data-collection
// gate, background executor, files, user store, the task of the unsent reports' handling, the open session, and
// the reports' sender (an app.sdk.core.ComponentHub from ComponentHub.create).
package app.chat.core2

import app.clicks.CrashFileFilter
import app.sdk.core.ComponentHub
import com.google.android.gms.tasks.TaskCompletionSource
import files.FileStore
import session.UserStore
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CrashReporterCore(
    @JvmField val fileStore: FileStore,
    @JvmField val userStore: UserStore,
    @JvmField val reports: ComponentHub
) {
    @JvmField
    val dataCollection = DataCollectionGate()

    @JvmField
    val executor = Worker(Executors.newSingleThreadExecutor())

    @JvmField
    val reportManager = TaskCompletionSource<Any?>()

    private var sessionId: String? = null

    fun getSessionId(): String? = sessionId

    fun openSession() {
        sessionId = UUID.randomUUID().toString().replace("-", "")
    }

    class Worker(@JvmField val primary: Executor)

    companion object {
        @JvmField
        val cachedCrashFilter = CrashFileFilter()
    }
}
