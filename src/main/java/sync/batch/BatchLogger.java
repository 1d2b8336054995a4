/*
 * Builds log messages for the batching helper lazily: invoke picks a fixed text by messageType and
 * prefixes the helper's tag. The text is put together only when invoke runs, and the tag is read
 * at that moment, not at construction. Codes 0 to 4 describe createAndSaveBatches, 5 to 7
 * createBatchesForDataPoints, 8 to 10 getBatchData, and 11 to 13 JSON and meta building. Any other
 * code yields the getIntegratedModuleMeta text.
 */
package sync.batch;

import text.StringBuilderUtils;
import kotlin.jvm.functions.Function0;
import push.rich.RichPushBuilder;

public final class BatchLogger implements Function0 {
    /**
     * Fixed per instance, so one instance always yields the same text.
     */
    public final int messageType;
    /**
     * Source of the tag prefix; it must be non-null when invoke runs.
     */
    public final RichPushBuilder helper;

    public BatchLogger(RichPushBuilder helper, int messageType) {
        this.messageType = messageType;
        this.helper = helper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: messageType 9 with tag "T" gives "T getBatchData() : single batch size limit
        // exceeded, adding to drop list"; the leading space in each text separates it from the
        // tag.
        switch (this.messageType) {
            case 0:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " createAndSaveBatches() : creating batch with data points");
            case 1:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " createAndSaveBatches() : need not to continue the loop");
            case 2:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " createAndSaveBatches() : creating empty data point batch");
            case 3:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " createAndSaveBatches() : batch creation completed");
            case 4:
                // Unlike the cases around it, this text stops after the colon with nothing further
                // appended.
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " createAndSaveBatches() : ");
            case 5:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " createBatchesForDataPoints() : no data in this batch, will try next batch");
            case 6:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " createBatchesForDataPoints() : Error writing batch");
            case 7:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " createBatchesForDataPoints() : Error deleting data points");
            case 8:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " getBatchData() : valid batch size");
            case 9:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " getBatchData() : single batch size limit exceeded, adding to drop list");
            case 10:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " getBatchData() : dropping last data points from current batch");
            case 11:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " batchToJson() : Mapping batch to JSON");
            case 12:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " metaJson() : Building meta JSON.");
            case 13:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " appendSessionInfo() : Appending Session Info to meta.");
            // Catches every value outside 0 to 13, negatives included, so an unknown code still
            // returns a message instead of throwing.
            default:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.helper.tag,
                        " getIntegratedModuleMeta(): ");
        }
    }
}
