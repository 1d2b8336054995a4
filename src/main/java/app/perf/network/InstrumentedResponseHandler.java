/*
 * Wraps an Apache HttpClient ResponseHandler so that the response is recorded in a
 * NetworkMetricBuilder before the wrapped handler processes it. handleResponse records the
 * completion time from the timer and the status code. It also records the content length and type
 * when ResponseHeaders finds them. It then builds the metric and returns the delegate's result
 * unchanged.
 */
package app.perf.network;

import java.io.IOException;

import metrics.NetworkMetricBuilder;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import timing.RequestTimer;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final NetworkMetricBuilder metrics;
    public final RequestTimer timer;

    public InstrumentedResponseHandler(ResponseHandler delegate, RequestTimer timer, NetworkMetricBuilder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        NetworkMetricBuilder builder = metrics;
        RequestTimer requestTimer = timer;
        // The completion time is taken when the handler is entered, before the delegate reads the
        // body.
        builder.setResponseCompleteTime(requestTimer.getElapsedTime());
        builder.setStatusCode(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.getContentLength(response);
        // A missing header leaves the field unset rather than recording a zero or an empty value.
        if (contentLength != null) {
            builder.setResponseContentLength(contentLength);
        }

        String contentType = ResponseHeaders.getContentType(response);
        if (contentType != null) {
            builder.setResponseContentType(contentType);
        }

        // The metric is built before the delegate runs, so an exception thrown by the delegate
        // does not stop it from being recorded.
        builder.build();
        return delegate.handleResponse(response);
    }
}
