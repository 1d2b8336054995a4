// Stand-in for MoEngage internal crash.CrashHandlerInstaller (MoEngage SDK, not served; nothing in the tree declares it): whether the SDK's crash handler is installed in this process.
package crash

object CrashHandlerInstaller {
    @JvmField
    var isInstalled = false
}
