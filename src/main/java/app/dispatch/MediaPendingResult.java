/*
 * Creates pending results whose failed result depends on the constructor used. The no-argument
 * constructor sets kind 0, so a failure yields a StatusResult wrapping the status. The callbacks
 * constructor sets kind 1, so the Status itself is returned.
 */
package app.dispatch;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import results.ResultCallbacks;
import results.ResultHolder;

public final class MediaPendingResult extends BasePendingResult {

    public final int kind;

    public MediaPendingResult() {
        super((ResultCallbacks) null);
        this.kind = 0;
    }

    @Override
    public final ResultHolder createFailedResult(Status status) {
        // kind 0 wraps the status in a StatusResult; other kinds return the status itself
        switch (this.kind) {
            case 0:
                return new StatusResult(status, 0);
            default:
                return status;
        }
    }

    public MediaPendingResult(ResultCallbacks resultCallbacks) {
        super(resultCallbacks);
        this.kind = 1;
    }
}
