// Stand-in for a Firebase Crashlytics report model crashmodel.CrashExceptionData (not in the build; nothing in the
// tree declares it): a crash's exception, as app.sdk.core.ComponentHub.buildThread makes it.
package crashmodel

class CrashExceptionData(
    @JvmField val type: String,
    @JvmField val reason: String?,
    @JvmField val frames: FrameList,
    @JvmField val causedBy: CrashException?,
    @JvmField val overflowCount: Int
)
