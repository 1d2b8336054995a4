// Stand-in for androidx.work Constraints (o2.e_2 in the first commit; work-runtime is not in android-deps):
// what a work waits for, as androidx.activity.e_2's enqueue reads it: battery not low (e), storage not low (f).
package o2;

public final class e_2 {
    public final boolean e;
    public final boolean f;

    public e_2(boolean requiresBatteryNotLow, boolean requiresStorageNotLow) {
        this.e = requiresBatteryNotLow;
        this.f = requiresStorageNotLow;
    }
}
