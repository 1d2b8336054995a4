/*
 * Builds a log message prefix from the String held in a RichPushBuilder's primary field, followed
 * by a method label chosen by kind. Instances serve as Function0 suppliers, so invoke returns the
 * text.
 */
package jobs;

import push.rich.RichPushBuilder;

public final class ExecutorLogMessage implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RichPushBuilder target;

    public ExecutorLogMessage(RichPushBuilder richPushBuilder, int kind) {
        this.kind = kind;
        this.target = richPushBuilder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        RichPushBuilder richPushBuilder = this.target;
        // Kind 0 labels submit(); every other kind, not just 1, labels execute().
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append((String) richPushBuilder.primary);
                sb.append(" submit() : ");
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder();
                sb2.append((String) richPushBuilder.primary);
                sb2.append(" execute() : ");
                return sb2.toString();
        }
    }
}
