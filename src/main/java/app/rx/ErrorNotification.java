/*
 * Serializable wrapper around a Throwable whose equality follows the wrapped error, so two
 * wrappers of equal errors are equal, and whose hash code matches that equality.
 */
package app.rx;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {

    private static final long serialVersionUID = -8759979445933046293L;
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            ErrorNotification notification = (ErrorNotification) obj;
            Throwable error = this.error;
            // Two wrappers are equal when they hold the same reference, including both null, or
            // when Throwable.equals accepts the pair.
            if (error != notification.error && (error == null || !error.equals(notification.error))) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
