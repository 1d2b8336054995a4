/*
 * Lazily formats one of three log lines that end in a long value, for either the batching helper
 * or the tracking manager. The owner is cast to the type that messageType selects only when invoke
 * runs, so a mismatched owner shows up then as a ClassCastException.
 */
package sync.batch;

import app.tracking.TrackingManager;
import functions.Function0;
import push.rich.RichPushBuilder;

public final class BatchNumberLogger implements Function0 {
    public final int messageType;
    public final long value;
    /**
     * RichPushBuilder for codes 0 and 1, TrackingManager for any other code.
     */
    public final Object owner;

    public BatchNumberLogger(int messageType, long value, Object owner) {
        this.messageType = messageType;
        this.owner = owner;
        this.value = value;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.messageType) {
            case 0:
                return (String) ((RichPushBuilder) this.owner).tag + " createBatchesForDataPoints() : batchNumber: " + this.value;
            case 1:
                return (String) ((RichPushBuilder) this.owner).tag + " createBatchesForDataPoints() : storing batch number " + this.value;
            default:
                // Example: code 2, tag "T" and value 42 give "T
                // trackNotificationPermissionIfRequired() : Last Tracked time: 42".
                return ((TrackingManager) this.owner).tag + " trackNotificationPermissionIfRequired() : Last Tracked time: " + this.value;
        }
    }
}
