// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (firebase-iid is not in the build, see
// android-deps.txt): only the background-sync start the app calls (d). Delete it when the library
// comes in.
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;

import sync.SyncTarget;

public final class FirebaseInstanceId {
    /** Runs the sync after the given delay in seconds, on the main thread. */
    public static void d(SyncTarget syncTarget, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(syncTarget, delaySeconds * 1000L);
    }
}
