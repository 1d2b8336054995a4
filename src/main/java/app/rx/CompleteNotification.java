/*
 * Single-value marker for completion, printed as "NotificationLite.Complete".
 */
package app.rx;

public enum CompleteNotification {
    COMPLETE;

    public String toString() {
        return "NotificationLite.Complete";
    }
}
