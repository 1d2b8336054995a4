// Stand-in for MoEngage internal app.messages.LogMessages (MoEngage SDK, not served; nothing in the
// tree declares it): fixed log lines of the in-app click handling.
package app.messages

object LogMessages {
    @JvmField
    val NO_ACTIVITY: () -> Any? = { "InApp_9.1.0_ViewEngineUtils onClick() : Cannot execute actions, activity is null" }

    @JvmField
    val HANDLER_FAILED: () -> Any? = { "InApp_9.1.0_ViewEngineUtils onClick() : " }
}
