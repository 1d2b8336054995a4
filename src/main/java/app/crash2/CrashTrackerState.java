/*
 * Holds one process-wide mutable enabled flag and a shared instance.
 */
package app.crash2;

public final class CrashTrackerState {
    public static boolean enabled;
    public static final CrashTrackerState instance = new CrashTrackerState();
}
