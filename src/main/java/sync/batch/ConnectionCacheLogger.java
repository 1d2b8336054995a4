/*
 * Lazily formats a syncData log line that describes the connection cache state after the sync
 * handler's tag: the close flag, the current batch index, the batch list size and the pending
 * count.
 */
package sync.batch;

import text.StringBuilderUtils;
import functions.Function0;

import java.util.List;

public final class ConnectionCacheLogger implements Function0 {
    public final DelayedNavigation syncHandler;
    public final boolean closeConnection;
    public final int currentBatchIndex;
    /**
     * The list reference is stored, not copied, so the logged size is the list's size when invoke
     * runs, and a null list throws at that point.
     */
    public final List batchedData;
    public final long pendingBatchCount;

    public ConnectionCacheLogger(DelayedNavigation syncHandler, boolean closeConnection, int currentBatchIndex,
            List batchedData, long pendingBatchCount) {
        this.syncHandler = syncHandler;
        this.closeConnection = closeConnection;
        this.currentBatchIndex = currentBatchIndex;
        this.batchedData = batchedData;
        this.pendingBatchCount = pendingBatchCount;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Example: tag "T", false, index 2, three batches and 5 pending build "T syncData() :
        // Connection Cache Data : closeConnection = false, currentBatchIndex = 2 batchedDataSize =
        // 3, pendingBatchCount = ", and then the count and ", " go to appendLongAndBuild to
        // finish.
        return StringBuilderUtils.appendLongAndBuild(new StringBuilder().append(this.syncHandler.tag)
                .append(" syncData() : Connection Cache Data : closeConnection = ").append(this.closeConnection)
                .append(", currentBatchIndex = ").append(this.currentBatchIndex).append(" batchedDataSize = ")
                .append(this.batchedData.size())
                .append(", pendingBatchCount = "), this.pendingBatchCount, ", ");
    }
}
