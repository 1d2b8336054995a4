// Stand-in for Firebase Performance Monitoring's URLConnection wrapper (firebase-perf), which the build
// cannot fetch here: the connection (or the URL's stream) is handed back as is, without recording network metrics.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static <T> T instrument(T connection) {
        return connection;
    }

    public static java.io.InputStream openStream(java.net.URL url) throws java.io.IOException {
        return url.openStream();
    }
}
