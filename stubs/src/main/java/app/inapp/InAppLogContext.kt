// Stand-in for MoEngage in-app internal app.inapp.InAppLogContext (MoEngage SDK, not served; nothing in
// the tree declares it): the in-app stats logger whose tag the stats log lines print.
package app.inapp

class InAppLogContext {
    @JvmField
    val tag = "InApp_9.1.0_InAppLogContext"
}
