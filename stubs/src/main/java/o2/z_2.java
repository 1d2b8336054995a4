// Stand-in for androidx.work Logger (o2.z_2 in the first commit; work-runtime is not in android-deps): the
// WorkManager log, whose debug lines (a) go to logcat.
package o2;

import android.util.Log;

public final class z_2 {
    private static final z_2 instance = new z_2();

    public static z_2 d() {
        return instance;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
