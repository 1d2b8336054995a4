/*
 * Runs submitted tasks one at a time on an underlying executor. Each task is wrapped in a
 * SerialTask that holds a reference back to this executor, then queued under the lock. A new task
 * starts the queue only when nothing is active, and scheduleNext polls the next wrapper into
 * active and hands it to the executor. Both kinds behave the same and differ only in using add or
 * offer on an unbounded ArrayDeque.
 */
package app.broadcast;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final int kind;
    /**
     * Null when no wrapped task is running. It is checked under the lock to decide whether a
     * submission must start the queue.
     */
    public Runnable active;
    public final Executor executor;
    public final Object lock;
    public final ArrayDeque queue;

    private final void enqueue(Runnable runnable) {
        synchronized (this.lock) {
            this.queue.add(new SerialTask(0, this, runnable));
            // While a task is active, the new one only waits in the queue; it starts from a later
            // scheduleNext call.
            if (this.active == null) {
                // Called while holding the lock. Java monitors are reentrant, so runNext can take
                // the same lock again.
                scheduleNext();
            }
        }
    }

    private final void runNext() {
        synchronized (this.lock) {
            // An empty queue leaves active null, so the next submission starts the queue again.
            Runnable poll = (Runnable) this.queue.poll();
            this.active = poll;
            if (poll != null) {
                this.executor.execute(poll);
            }
        }
    }

    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                runNext();
                return;
            default:
                synchronized (this.lock) {
                    Runnable poll = (Runnable) this.queue.poll();
                    this.active = poll;
                    if (poll != null) {
                        this.executor.execute(poll);
                    }
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                enqueue(runnable);
                return;
            default:
                synchronized (this.lock) {
                    this.queue.offer(new SerialTask(this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor(Executor executor, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.executor = executor;
                this.queue = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                this.lock = new Object();
                this.queue = new ArrayDeque();
                this.executor = executor;
                return;
        }
    }
}
