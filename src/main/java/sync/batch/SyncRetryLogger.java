/*
 * Lazily formats sync log lines about a batch's id or retry state after the sync handler's tag.
 * Code 0 gives the id of the batch being synced, and any other code reports the retry count and
 * reasons being updated after a failure.
 */
package sync.batch;

import functions.Function0;
import sync.model.BatchInfo;

public final class SyncRetryLogger implements Function0 {
    public final int messageType;
    public final DelayedNavigation syncHandler;
    public final BatchInfo batchInfo;

    public SyncRetryLogger(DelayedNavigation syncHandler, BatchInfo batchInfo, int messageType) {
        this.messageType = messageType;
        this.syncHandler = syncHandler;
        this.batchInfo = batchInfo;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.messageType) {
            case 0:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.syncHandler.tag);
                sb2.append(" syncData() : Syncing batch, batch-id: ");
                // The id is read when invoke runs, and batchInfo must be non-null at that point.
                sb2.append(this.batchInfo.id);
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(this.syncHandler.tag);
                sb3.append(" onSyncDataFail() : updating retry count and retry reason for the batch, retry count: ");
                sb3.append(this.batchInfo.retryCount);
                sb3.append(", reasons: ");
                // Reasons are appended through their string form, so a null value appends "null";
                // for example, count 2 gives "retry count: 2, reasons: " followed by that form.
                sb3.append(this.batchInfo.retryReasons);
                return sb3.toString();
        }
    }
}
