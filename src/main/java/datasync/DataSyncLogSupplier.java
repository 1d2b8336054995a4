/*
 * Builds log text for a data sync worker only when invoke is called, not at construction. The kind
 * passed to the constructor picks one of six fixed messages, and each message is prefixed with the
 * worker's tag. The same object always yields the same text for the same tag, since kind never
 * changes after construction.
 */
package datasync;

import com.moengage.core.internal.data.reports.work.DataSyncWorker;

import kotlin.jvm.functions.Function0;

public final class DataSyncLogSupplier implements Function0 {
    public final int kind;
    public final DataSyncWorker worker;

    public DataSyncLogSupplier(DataSyncWorker dataSyncWorker, int kind) {
        this.kind = kind;
        this.worker = dataSyncWorker;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DataSyncWorker dataSyncWorker = this.worker;
        // Kinds 0 to 4 each have their own message; any other value, negatives included, falls
        // through to the completion message.
        switch (kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append(dataSyncWorker.tag);
                sb.append(" doWork(): Data sync worker triggered.");
                return sb.toString();
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                sb.append(dataSyncWorker.tag);
                sb.append(" doWork(): Data sync aborted, sync type missing.");
                return sb.toString();
            }
            case 2: {
                StringBuilder sb = new StringBuilder();
                sb.append(dataSyncWorker.tag);
                sb.append(" doWork(): Data sync aborted, trigger point missing.");
                return sb.toString();
            }
            case 3: {
                StringBuilder sb = new StringBuilder();
                sb.append(dataSyncWorker.tag);
                sb.append(" doWork() : Scheduling background sync if required.");
                return sb.toString();
            }
            case 4: {
                StringBuilder sb = new StringBuilder();
                sb.append(dataSyncWorker.tag);
                // Kind 4 ends right after the prefix, so a tag of "Sync" yields just "Sync
                // doWork(): ".
                sb.append(" doWork(): ");
                return sb.toString();
            }
            default: {
                StringBuilder sb = new StringBuilder();
                sb.append(dataSyncWorker.tag);
                sb.append(" doWork(): Data sync worker completed.");
                return sb.toString();
            }
        }
    }
}
