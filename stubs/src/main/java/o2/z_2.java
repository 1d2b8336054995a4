// Stand-in for androidx.work Logger (o2.z_2 in the first commit; work-runtime is not in android-deps): the
// work runtime's log, got by d(), with debug (a) and warning (b) lines under a tag.
package o2;

import android.util.Log;

public final class z_2 {
    private static final z_2 INSTANCE = new z_2();

    public static z_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void b(String tag, String message) {
        Log.w(tag, message);
    }
}
