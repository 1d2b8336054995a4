/*
 * Wraps a Status so it can be returned as a CardController; the int constructor argument is not
 * stored.
 */
package app.dispatch;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements CardController {
    public final Status status;

    public StatusResult(Status status, int i) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
