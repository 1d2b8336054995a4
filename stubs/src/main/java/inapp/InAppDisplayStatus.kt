// Stand-in for MoEngage in-app internal inapp.InAppDisplayStatus (MoEngage SDK, not served; nothing in the tree declares it): whether an intrusive in-app is on screen.
package inapp

object InAppDisplayStatus {
    @JvmStatic
    @Volatile
    var isShowing = false
        private set

    @JvmStatic
    fun setShowing(showing: Boolean) {
        isShowing = showing
    }
}
