/*
 * Lazily builds log lines for the sync handler's background sync, batching, sending and failure
 * paths by prefixing the handler's tag to a text picked by messageType. Several codes share a
 * text: 0 and 1, 5 and 6, and 12 together with every value outside 0 to 11. The tag is read only
 * when invoke runs.
 */
package sync.batch;

import text.StringBuilderUtils;
import functions.Function0;

public final class SyncLogger implements Function0 {
    public final int messageType;
    public final DelayedNavigation syncHandler;

    public SyncLogger(DelayedNavigation syncHandler, int messageType) {
        this.messageType = messageType;
        this.syncHandler = syncHandler;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Codes 0 to 6 cover onBackgroundSync, batchAndSyncInteractionData, batchData and
        // syncInteractionData; 7 and 8 cover syncData; 9 to 11 cover onSyncDataFail; 12 covers
        // appendDebugMetaData.
        switch (this.messageType) {
            case 0:
                // Example: tag "T" gives "T onBackgroundSync() : " for both code 0 and code 1.
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag, " onBackgroundSync() : ");
            case 1:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag, " onBackgroundSync() : ");
            case 2:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " batchAndSyncInteractionData() :");
            case 3:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " batchData() : Batching data");
            case 4:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag, " batchData() : ");
            case 5:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " syncInteractionData() : ");
            case 6:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " syncInteractionData() : ");
            case 7:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " syncData() : Nothing found to send.");
            case 8:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag, " syncData() : ");
            case 9:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " onSyncDataFail() : will not track retry count and reason for NETWORK_REQUEST_DISABLED_EXCEPTION_ERROR_CODE");
            case 10:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " onSyncDataFail() : max retry attempts reached, deleting the batch.");
            case 11:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " onSyncDataFail() : completed");
            case 12:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " appendDebugMetaData() : ");
            // Negative codes also land here, so any value outside 0 to 11 yields the
            // appendDebugMetaData text.
            default:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.syncHandler.tag,
                        " appendDebugMetaData() : ");
        }
    }
}
