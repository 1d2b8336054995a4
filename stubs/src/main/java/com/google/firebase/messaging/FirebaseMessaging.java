// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not in the build, see
// android-deps.txt): only the background-sync start the app calls (b). Delete it when the library
// comes in.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import sync.SyncTarget;

public final class FirebaseMessaging {
    /** Runs the sync after the given delay in seconds, on the main thread. */
    public static void b(SyncTarget syncTarget, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(syncTarget, delaySeconds * 1000L);
    }
}
