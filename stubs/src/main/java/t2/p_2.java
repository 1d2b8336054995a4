// Stand-in for the log tag of androidx.work's NetworkRequestConstraintController (t2.p_2 in the first commit;
// work-runtime is not in android-deps).
package t2;

public final class p_2 {
    public static final String a = "WM-NetworkRequestConstraintController";
}
