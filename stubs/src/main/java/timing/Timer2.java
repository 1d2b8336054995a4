// Stand-in for the request timer of Firebase Performance's network instrumentation (library internal,
// not served; the instrumented callers in app.perf.network name it RequestTimer): CommonUtils reads the
// time elapsed since the timer was made.
package timing;

public final class Timer2 {
    private final long startNanos = System.nanoTime();

    /** Microseconds since this timer was made. */
    public long getDuration() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
