// Stand-in for MoEngage in-app internal session.LifecycleEvent (MoEngage SDK, not served; nothing in the tree declares it): what happened to a campaign on screen.
package session

enum class LifecycleEvent {
    SHOWN, DISMISS
}
