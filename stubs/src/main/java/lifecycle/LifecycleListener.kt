// Stand-in for the messaging SDK's (MoEngage, not served) lifecycle-listener interface that
// AppHelper implements: told when the SDK starts up and shuts down.
package lifecycle

interface LifecycleListener {
    fun onStartup()
    fun onShutdown()
}
