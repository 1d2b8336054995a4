/*
 * Lazily formats sync response log lines. Code 0 logs a syncData response, and any other code logs
 * an onSyncDataFail error message together with the configured retry limit.
 */
package sync.batch;

import core.network.RecordResult;
import functions.Function0;

public final class SyncResponseLogger implements Function0 {
    public final int messageType;
    public final DelayedNavigation syncHandler;
    public final RecordResult recordResult;

    public SyncResponseLogger(DelayedNavigation syncHandler, RecordResult recordResult, int messageType) {
        this.messageType = messageType;
        this.syncHandler = syncHandler;
        this.recordResult = recordResult;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.messageType) {
            case 0:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.syncHandler.tag);
                sb2.append(" syncData() : response: ");
                // Appends the result's string form; a null result appends "null" instead of
                // throwing.
                sb2.append(this.recordResult);
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(this.syncHandler.tag);
                sb3.append(" onSyncDataFail() : ");
                // Both values are read when invoke runs, so the limit logged is the one in the
                // handler's SDK instance remote config at that moment, and a null result throws
                // here.
                sb3.append(this.recordResult.errorMessage);
                sb3.append(" maxReportAddBatchRetry: ");
                sb3.append(this.syncHandler.sdkInstance.remoteConfig.batchConfig.maxReportAddBatchRetry);
                return sb3.toString();
        }
    }
}
