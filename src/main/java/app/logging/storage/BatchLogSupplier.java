/*
 * Builds deferred log text for deleting, writing or updating one batch, joining the repository tag
 * with the batch's id.
 */
package app.logging.storage;

import entities.BatchEntity;

import functions.Function0;

public final class BatchLogSupplier implements Function0 {
    public final int caseIndex;
    public final StorageRepository storage;
    public final BatchEntity batch;

    public BatchLogSupplier(StorageRepository storage, BatchEntity batch, int caseIndex) {
        this.caseIndex = caseIndex;
        this.storage = storage;
        this.batch = batch;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        BatchEntity batch = this.batch;
        StorageRepository storage = this.storage;
        // Index 0 gives the delete message, 1 the write message, and any other index the update
        // message; batch must be non-null when invoke runs.
        switch (caseIndex) {
            case 0:
                return storage.tag + " deleteBatch() : Deleting Batch, batch-id: " + batch.id;
            case 1:
                return storage.tag + " writeBatch() : Batch-id: " + batch.id;
            default:
                return storage.tag + " updateBatch() : Updating batch, batch-id: " + batch.id;
        }
    }
}
