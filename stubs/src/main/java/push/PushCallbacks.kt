// Stand-in for a MoEngage push internal (push.PushCallbacks; MoEngage SDK, not served; nothing in the tree declares it):
// the log lines of the token listeners' notification (app.inapp.MultiTaskRunnable kind 10).
package push

object PushCallbacks {
    @JvmField
    val LISTENER_ERROR_LOG: () -> Any = { "PushBase_9.1.0_PushCallbacks notifyTokenAvailable() : a token listener failed" }

    @JvmField
    val NOTIFY_ERROR_LOG: () -> Any = { "PushBase_9.1.0_PushCallbacks notifyTokenAvailable() : " }
}
