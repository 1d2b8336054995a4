// Stand-in for WorkManager's EnqueueRunnable (y2.b_2 in the first commit; work-runtime is not in
// android-deps): its log tag, which androidx.activity.e_2's enqueue (its run, inlined there) logs under.
package y2;

public final class b_2 {
    public static final String a = "WM-EnqueueRunnable";

    private b_2() {
    }
}
