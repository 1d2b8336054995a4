/*
 * Gathers LogItems for one SDK instance and hands them off in batches. LogEntryTask appends and
 * counts under lock. flush moves the current list into the queue and, unless isFlushing is set,
 * schedules a TaskDispatcher on the instance's task handler to drain that queue.
 */
package app.log;

import android.content.Context;

import androidx.recyclerview.widget.ValueHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import app.inapp.messages.TaskDispatcher;

import app.config.model.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteLogBatcher {
    /**
     * Entries added since the last flush. It is read and written under lock.
     */
    public int pendingCount;
    public final Context context;
    public final SdkInstance sdkInstance;
    public final List logs;
    public final Object lock;
    /**
     * A single thread, so tasks for this instance run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService executor;
    /**
     * Holds batches waiting to be sent. Each batch is a separate copy of logs.
     */
    public final LinkedBlockingQueue queue;
    /**
     * While this holds true, flush only queues the batch and schedules no dispatcher.
     */
    public final ValueHolder isFlushing;

    public RemoteLogBatcher(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.logs = Collections.synchronizedList(new ArrayList());
        this.lock = new Object();
        this.executor = Executors.newSingleThreadExecutor();
        this.queue = new LinkedBlockingQueue();
        this.isFlushing = new ValueHolder(Boolean.FALSE);
    }

    public final void flush() {
        try {
            List list = this.logs;

            // The copy is taken before the list is cleared, so later appends cannot change the
            // queued batch.
            ArrayList validLogs = new ArrayList((Collection) list);
            this.pendingCount = 0;
            list.clear();
            // The queue is unbounded, so put does not wait, but it declares InterruptedException.
            // The outer catch rethrows that through sneakyThrow.
            this.queue.put(validLogs);
            ValueHolder isFlushing = this.isFlushing;
            if (!((Boolean) isFlushing.value).booleanValue()) {
                try {
                    // A failure to schedule is ignored, and the batch stays in the queue.
                    this.sdkInstance.taskHandler.submitRunnable(new TaskDispatcher(this, 4));
                } catch (Throwable th) {
                }
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
