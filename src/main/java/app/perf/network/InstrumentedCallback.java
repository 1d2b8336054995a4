/*
 * Wraps another l_2 callback so that each call's outcome is recorded in a NetworkMetricBuilder and
 * then passed on unchanged. The method that receives an IOException fills in the URL and method
 * from the call's request, stamps the start time, and dispatches the metric with the timer. The
 * method that receives a response hands it to FirebasePerfOkHttpClient.a with the builder, start
 * time and elapsed time. In both methods the delegate is called only after the metric work.
 */
package app.perf.network;

import ar.b0_2;
import ar.l_2;
import ar.m0_2;
import ar.r0_2;
import app.tasks.MetricsConfig;
import metrics.NetworkMetricBuilder;
import timing.RequestTimer;
import app.clicks2.CommonUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import er.h_2;

import java.io.IOException;

public final class InstrumentedCallback implements l_2 {
    public final l_2 delegate;

    public InstrumentedCallback(l_2 delegate, MetricsConfig config, RequestTimer timer, long requestStart) {
        this.delegate = delegate;
        // Each wrapper builds its own metric builder, so separate instances never share metric
        // state.
        metrics = new NetworkMetricBuilder(config);
        this.requestStart = requestStart;
        this.timer = timer;
    }

    public final NetworkMetricBuilder metrics;
    public final long requestStart;
    public final RequestTimer timer;

    @Override
    public final void c(h_2 call, IOException e) {
        m0_2 request = call.M;
        NetworkMetricBuilder builder = metrics;
        // The request, its URL and its method are each null-checked, so a missing one only leaves
        // that metric field unset.
        if (request != null) {
            b0_2 url = request.b;
            if (url != null) {
                builder.setUrl(url.i().toString());
            }

            String method = request.c;
            if (method != null) {
                builder.setHttpMethod(method);
            }
        }

        builder.setRequestStartTime(requestStart);
        CommonUtils.bindAndDispatch(timer, builder, builder);
        delegate.c(call, e);
    }

    @Override
    public final void d(h_2 call, r0_2 response) {
        RequestTimer requestTimer = timer;
        long elapsed = requestTimer.getElapsedTime();
        // The elapsed time is read here, when the response arrives, before the delegate runs.
        FirebasePerfOkHttpClient.a(response, metrics, requestStart, elapsed);
        delegate.d(call, response);
    }
}
