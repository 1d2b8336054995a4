/*
 * Builds a log message prefix from a TaskHandler's logTag plus a method label picked by kind, and
 * returns it from invoke as a Function0 supplier; the text is built anew on each call.
 */
package jobs;

import kotlin.jvm.functions.Function0;

public final class ExecutorMessage implements Function0 {
    public final int kind;
    public final TaskHandler handler;

    public ExecutorMessage(TaskHandler taskHandler, int kind) {
        this.kind = kind;
        this.handler = taskHandler;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TaskHandler taskHandler = this.handler;
        // Kinds 0, 1 and 2 map to execute(), submitRunnable() and submit(); any other value,
        // negative included, falls to executeRunnable(). Example: kind 7 yields logTag followed by
        // " executeRunnable() : ".
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(taskHandler.logTag);
                sb.append(" execute() : ");
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(taskHandler.logTag);
                sb2.append(" submitRunnable() : ");
                return sb2.toString();
            case 2:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(taskHandler.logTag);
                sb3.append(" submit() : ");
                return sb3.toString();
            default:
                StringBuilder sb4 = new StringBuilder();
                sb4.append(taskHandler.logTag);
                sb4.append(" executeRunnable() : ");
                return sb4.toString();
        }
    }
}
