// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (firebase-iid is not in the build, see
// android-deps.txt): the background-sync start the app calls (d), and the app, app version and token
// store that the first-commit app.core2.PushHandler reads (b, c, j); its background executor (a) and token requests
// (d) that app.sdk.core.ComponentHub.fetchToken makes. Delete it when the library comes in.
package com.google.firebase.iid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import appcore.FirebaseAppInstance;
import iidstore.TokenStore;
import sync.SyncTarget;

public final class FirebaseInstanceId {
    public static TokenStore j;

    public final java.util.concurrent.Executor a = java.util.concurrent.Executors.newSingleThreadExecutor();
    public final Rpc d = new Rpc();
    public final FirebaseAppInstance b;
    public final Metadata c;

    public FirebaseInstanceId(FirebaseAppInstance app, Context context) {
        this.b = app;
        this.c = new Metadata(context);
        synchronized (FirebaseInstanceId.class) {
            if (j == null) {
                j = new TokenStore(context);
            }
        }
    }

    /** The app's version name. */
    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        public String a() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    /** Runs the sync after the given delay in seconds, on the main thread. */
    public static void d(SyncTarget syncTarget, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(syncTarget, delaySeconds * 1000L);
    }

    /**
     * Token requests. The messaging server can't be had here: a request is answered with a new registration token
     * made on the device.
     */
    public static final class Rpc {
        public com.google.android.gms.tasks.Task<android.os.Bundle> startRequest(String senderId, String scope, String audience, android.os.Bundle extras) {
            android.os.Bundle reply = new android.os.Bundle(extras);
            reply.putString("registration_id", senderId + ":" + java.util.UUID.randomUUID());
            return com.google.android.gms.tasks.Tasks.forResult(reply);
        }

        public com.google.android.gms.tasks.Task<Object> extractResult(com.google.android.gms.tasks.Task<android.os.Bundle> task) {
            return task.continueWith(t -> {
                String token = t.getResult().getString("registration_id");
                if (token == null) {
                    throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
                }
                return token;
            });
        }
    }
}
