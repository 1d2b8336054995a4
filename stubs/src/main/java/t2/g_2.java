// Stand-in for androidx.work's NetworkRequestConstraintController (t2.g_2 in the first commit; work-runtime is
// not in android-deps): the connectivity service its network callbacks are registered with (a).
package t2;

import android.net.ConnectivityManager;

public final class g_2 {
    public final ConnectivityManager a;

    public g_2(ConnectivityManager connectivityManager) {
        this.a = connectivityManager;
    }
}
