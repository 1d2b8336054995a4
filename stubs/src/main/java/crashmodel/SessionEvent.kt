// Stand-in for a Firebase Crashlytics report model crashmodel.SessionEvent (not in the build; nothing in the tree
// declares it): one event of a crash report, as app.sdk.core.ComponentHub.buildEvent makes it.
package crashmodel

class SessionEvent(
    @JvmField val timestamp: Long,
    @JvmField val type: String,
    @JvmField val app: EventApp,
    @JvmField val device: EventDevice,
    @JvmField val log: EventLog?
)
