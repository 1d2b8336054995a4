// Stand-in for the androidx.work executeAsync job (app.core.ExecutableTask in the first commit):
// unless cancelled first, runs the block and completes the request with its value or its error.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.TaskRequest;
import kotlin.jvm.functions.Function0;

public final class ExecutableTask implements Runnable {
    private final AtomicBoolean cancelled;
    private final TaskRequest request;
    private final Function0<Object> block;
    private final int kind;

    public ExecutableTask(AtomicBoolean cancelled, TaskRequest request, Function0<Object> block, int kind) {
        this.cancelled = cancelled;
        this.request = request;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            request.set(block.invoke());
        } catch (Throwable error) {
            request.setException(error);
        }
    }
}
