// Stand-in for an internal of Firebase's com.google.firebase.messaging.FirebaseMessaging (its delayed
// background-sync start, b), which the served firebase-messaging keeps package-private: the app's
// MultiActionReceiver calls it here, beside the sync target stand-in.
package sync;

import android.os.Handler;
import android.os.Looper;

public final class FirebaseMessaging {
    /** Runs the sync after the given delay in seconds, on the main thread. */
    public static void b(SyncTarget syncTarget, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(syncTarget, delaySeconds * 1000L);
    }
}
