// Stand-in for a MoEngage in-app internal (app.inapp.SelfHandledLog; MoEngage SDK, not served; nothing in the tree
// declares it): the log text of the controller's self-handled campaigns request (app.inapp.MultiTaskRunnable kind 2),
// built when it is logged.
package app.inapp

class SelfHandledLog(@JvmField val controller: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = "InApp_9.1.0_InAppController getSelfHandledInApps() : " + when (kind) {
        12 -> "InApp module is disabled. Cannot show in-app."
        13 -> "Meta sync failed, no campaigns to return."
        14 -> "Meta sync not completed, will wait for it."
        15 -> "Pending request saved."
        else -> ""
    }
}
