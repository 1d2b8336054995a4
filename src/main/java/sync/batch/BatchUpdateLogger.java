/*
 * Lazily builds log lines for batch-update steps by prefixing the action handler's tag to a text
 * chosen by messageType. Codes 1 and 2 report whether updateBatchIfRequired skips the update or
 * performs it. Code 0 and every other code end right after the colon.
 */
package sync.batch;

import text.StringBuilderUtils;
import cards.ui3.ActionHandler;
import kotlin.jvm.functions.Function0;

public final class BatchUpdateLogger implements Function0 {
    public final int messageType;
    public final ActionHandler handler;

    public BatchUpdateLogger(ActionHandler handler, int messageType) {
        this.messageType = messageType;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: messageType 2 with tag "T" yields "T updateBatchIfRequired() : Updating
        // batch.", while 7 falls to the default text.
        switch (this.messageType) {
            case 0:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.handler.tag, " savedBatchMeta() : ");
            case 1:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.handler.tag,
                        " updateBatchIfRequired() : Batch already updated.");
            case 2:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.handler.tag,
                        " updateBatchIfRequired() : Updating batch.");
            default:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.handler.tag,
                        " updateBatchIfRequired() : ");
        }
    }
}
