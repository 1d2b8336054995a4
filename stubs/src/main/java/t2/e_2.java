// Stand-in for androidx.work's network request callback (t2.e_2 in the first commit; work-runtime is not in
// android-deps): what NetworkRequestConstraintController registers, and unregisters (app.startup2.TaskRunnable kind 1).
package t2;

import android.net.ConnectivityManager;

public class e_2 extends ConnectivityManager.NetworkCallback {
}
