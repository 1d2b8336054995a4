/*
 * Lazily builds one of two log lines that give a sync batch's number after the sync handler's tag.
 * Code 0 reports a batch being synced, and every other code reports a retry-count update after a
 * failed sync.
 */
package sync.batch;

import functions.Function0;
import sync.model.SyncBatch;

public final class SyncBatchLogger implements Function0 {
    public final int messageType;
    public final DelayedNavigation syncHandler;
    public final SyncBatch syncBatch;

    public SyncBatchLogger(DelayedNavigation syncHandler, SyncBatch syncBatch, int messageType) {
        this.messageType = messageType;
        this.syncHandler = syncHandler;
        this.syncBatch = syncBatch;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.messageType) {
            case 0:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.syncHandler.tag);
                sb2.append(" syncData() : Syncing batch, batchNumber: ");
                // The batch number is read when invoke runs, and syncBatch must be non-null at
                // that point.
                sb2.append(this.syncBatch.batchNumber);
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(this.syncHandler.tag);
                sb3.append(" onSyncDataFail() : updating retry count and retry reason for the batch, batchNumber: ");
                sb3.append(this.syncBatch.batchNumber);
                return sb3.toString();
        }
    }
}
