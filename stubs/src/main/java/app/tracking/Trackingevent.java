// Stand-in for MoEngage core internal app.tracking.Trackingevent (MoEngage SDK, not served; nothing in the tree
// declares it): what a message to the user manager (users.UserManager.track) reports.
package app.tracking;

public enum Trackingevent {
    EVENT_TRACKED
}
