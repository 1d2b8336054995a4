// Stand-in for a Firebase Crashlytics report model crashmodel.StackFrame (not in the build; nothing in the tree
// declares it): one frame of a crash's stack, as app.sdk.core.ComponentHub.buildFrame makes it.
package crashmodel

class StackFrame(
    @JvmField val pc: Long,
    @JvmField val symbol: String,
    @JvmField val file: String?,
    @JvmField val offset: Long,
    @JvmField val importance: Int
)
