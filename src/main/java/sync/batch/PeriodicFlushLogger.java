/*
 * Lazily formats a scheduling log line from a fixed prefix and the given time, so 1000 ends in
 * "time: 1000"; no per-instance tag is used.
 */
package sync.batch;

import kotlin.jvm.functions.Function0;

public final class PeriodicFlushLogger implements Function0 {
    public final long time;

    public PeriodicFlushLogger(long time) {
        this.time = time;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("Core_ReportsManager schedulePeriodicFlushIfRequired() : Scheduling sync, time: ");
        sb.append(this.time);
        return sb.toString();
    }
}
