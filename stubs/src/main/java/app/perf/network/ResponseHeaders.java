// Stand-in for Firebase Performance's network metric helper (library internal, not served): attach
// dispatches the partial metric of a failed request (the instrumented callers in app.perf.network
// dispatch it this way before rethrowing).
package app.perf.network;

import metrics.NetworkMetricBuilder;

public final class ResponseHeaders {
    private ResponseHeaders() {
    }

    public static void attach(NetworkMetricBuilder builder) {
        builder.build();
    }
}
