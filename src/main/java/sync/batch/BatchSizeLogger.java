/*
 * Lazily formats a getBatchData log line that appends the batch size after the helper's tag; for
 * example, tag "T" and size 5 give "T getBatchData() : batch size = 5".
 */
package sync.batch;

import kotlin.jvm.functions.Function0;
import push.rich.RichPushBuilder;

public final class BatchSizeLogger implements Function0 {
    public final RichPushBuilder helper;
    public final int batchSize;

    public BatchSizeLogger(RichPushBuilder helper, int batchSize) {
        this.helper = helper;
        this.batchSize = batchSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.helper.tag);
        sb.append(" getBatchData() : batch size = ");
        sb.append(this.batchSize);
        return sb.toString();
    }
}
