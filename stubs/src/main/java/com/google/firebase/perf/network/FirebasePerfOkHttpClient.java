// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (firebase-perf), which the build
// cannot fetch here: the call is enqueued as is, without recording network metrics.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
