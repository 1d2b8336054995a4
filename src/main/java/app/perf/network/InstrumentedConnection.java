/*
 * Wraps an HttpURLConnection and records one network metric while forwarding calls to it. The
 * first call to connect or recordRequestMethod resets the timer and records the start time. The
 * first call to getResponseCode or getResponseMessage records the request time, and the response
 * accessors record the status code. Streams come back wrapped in InstrumentedInputStream or
 * InstrumentedOutputStream, sharing the same builder and timer. Most IOExceptions from the
 * connection are dispatched through CommonUtils.bindAndDispatch and then rethrown.
 */
package app.perf.network;

import com.google.protobuf.s_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import metrics.NetworkMetricBuilder;
import app.perflog.PerfLogger;
import proto.NetworkMetricProto;
import timing.RequestTimer;
import app.clicks2.CommonUtils;

public final class InstrumentedConnection {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final HttpURLConnection connection;
    public final NetworkMetricBuilder metricBuilder;
    public final RequestTimer timer;
    /**
     * -1 means the timer has not been started yet. It is set once, by whichever of connect or
     * recordRequestMethod runs first.
     */
    public long startTime = -1L;
    /**
     * Stays -1 until the first response query, and after that keeps the first elapsed value.
     */
    public long requestTime = -1L;

    public InstrumentedConnection(HttpURLConnection connection, RequestTimer timer, NetworkMetricBuilder metricBuilder) {
        this.connection = connection;
        this.metricBuilder = metricBuilder;
        this.timer = timer;
        // The URL is recorded at construction, before any request is made.
        metricBuilder.setUrl(connection.getURL().toString());
    }

    @Override
    public final boolean equals(Object other) {
        return connection.equals(other);
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final String toString() {
        return connection.toString();
    }

    public final InputStream getErrorStream() {
        HttpURLConnection conn = connection;
        NetworkMetricBuilder builder = metricBuilder;
        // Called first, so the start time and method are recorded even when only the error stream
        // is read.
        recordRequestMethod();

        try {
            builder.setStatusCode(conn.getResponseCode());
        } catch (IOException e) {
            logger.logDebug("IOException thrown trying to obtain the response code");
        }

        InputStream errorStream = conn.getErrorStream();
        // A null error stream is returned as is, without a wrapping stream.
        return errorStream != null ? new InstrumentedInputStream(errorStream, builder, timer) : errorStream;
    }

    public final InstrumentedInputStream getInputStream() throws IOException {
        RequestTimer requestTimer = timer;
        recordRequestMethod();
        HttpURLConnection conn = connection;
        // The response code is fetched outside the try, so an IOException from it propagates
        // without the dispatch that a stream failure gets.
        int responseCode = conn.getResponseCode();
        NetworkMetricBuilder builder = metricBuilder;
        builder.setStatusCode(responseCode);
        builder.setResponseContentType(conn.getContentType());

        try {
            InputStream inputStream = conn.getInputStream();
            return new InstrumentedInputStream(inputStream, builder, requestTimer);
        } catch (IOException e) {
            CommonUtils.bindAndDispatch(requestTimer, builder, builder);
            throw e;
        }
    }

    public final void connect() throws IOException {
        long start = startTime;
        NetworkMetricBuilder builder = metricBuilder;
        RequestTimer requestTimer = timer;
        // Only the first start resets the timer, so a connect after recordRequestMethod keeps the
        // earlier start time.
        if (start == -1L) {
            requestTimer.reset();
            startTime = requestTimer.startTime;
            builder.setRequestStartTime(startTime);
        }

        try {
            HttpURLConnection conn = connection;
            conn.connect();
        } catch (IOException e) {
            CommonUtils.bindAndDispatch(requestTimer, builder, builder);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        long currentRequestTime = requestTime;
        RequestTimer requestTimer = timer;
        NetworkMetricBuilder builder = metricBuilder;
        // The request time is the timer's elapsed value at the first response query. If that query
        // comes 120 units after the start, 120 is stored, and later calls leave it alone.
        if (currentRequestTime == -1L) {
            long elapsed = requestTimer.getElapsedTime();
            requestTime = elapsed;
            s_2 protoBuilder = builder.builder;
            protoBuilder.j();
            NetworkMetricProto.setRequestTime((NetworkMetricProto) protoBuilder.x, elapsed);
        }

        try {
            HttpURLConnection conn = connection;
            int responseCode = conn.getResponseCode();
            builder.setStatusCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            CommonUtils.bindAndDispatch(requestTimer, builder, builder);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection conn = connection;
        recordRequestMethod();
        long currentRequestTime = requestTime;
        RequestTimer requestTimer = timer;
        NetworkMetricBuilder builder = metricBuilder;
        if (currentRequestTime == -1L) {
            long elapsed = requestTimer.getElapsedTime();
            requestTime = elapsed;
            s_2 protoBuilder = builder.builder;
            protoBuilder.j();
            NetworkMetricProto.setRequestTime((NetworkMetricProto) protoBuilder.x, elapsed);
        }

        try {
            String responseMessage = conn.getResponseMessage();
            // The message is fetched before the status code, both from the same connection.
            builder.setStatusCode(conn.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            CommonUtils.bindAndDispatch(requestTimer, builder, builder);
            throw e;
        }
    }

    public final InstrumentedOutputStream getOutputStream() throws IOException {
        RequestTimer requestTimer = timer;
        NetworkMetricBuilder builder = metricBuilder;
        try {
            HttpURLConnection conn = connection;
            // This method does not call recordRequestMethod, so opening the output stream alone
            // neither starts the timer nor records the method.
            return new InstrumentedOutputStream(conn.getOutputStream(), builder, requestTimer);
        } catch (IOException e) {
            CommonUtils.bindAndDispatch(requestTimer, builder, builder);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        RequestTimer requestTimer = timer;
        recordRequestMethod();
        HttpURLConnection conn = connection;
        int responseCode = conn.getResponseCode();
        NetworkMetricBuilder builder = metricBuilder;
        builder.setStatusCode(responseCode);

        Object content;
        try {
            content = conn.getContent();
        } catch (IOException e) {
            CommonUtils.bindAndDispatch(requestTimer, builder, builder);
            throw e;
        }

        // A stream result is wrapped and returned. Any other result marks the response complete
        // right away, with its type, length and elapsed time, and builds the metric.
        if (content instanceof InputStream) {
            builder.setResponseContentType(conn.getContentType());
            return new InstrumentedInputStream((InputStream) content, builder, requestTimer);
        } else {
            builder.setResponseContentType(conn.getContentType());
            builder.setResponseContentLength(conn.getContentLength());
            builder.setResponseCompleteTime(requestTimer.getElapsedTime());
            builder.build();
            return content;
        }
    }

    /**
     * Same flow as getContent, with the class array forwarded to getContent(Class[]).
     */
    public final Object getContentWithTypes(Class[] types) throws IOException {
        RequestTimer requestTimer = timer;
        recordRequestMethod();
        HttpURLConnection conn = connection;
        int responseCode = conn.getResponseCode();
        NetworkMetricBuilder builder = metricBuilder;
        builder.setStatusCode(responseCode);

        Object content;
        try {
            content = conn.getContent(types);
        } catch (IOException e) {
            CommonUtils.bindAndDispatch(requestTimer, builder, builder);
            throw e;
        }

        if (content instanceof InputStream) {
            builder.setResponseContentType(conn.getContentType());
            return new InstrumentedInputStream((InputStream) content, builder, requestTimer);
        } else {
            builder.setResponseContentType(conn.getContentType());
            builder.setResponseContentLength(conn.getContentLength());
            builder.setResponseCompleteTime(requestTimer.getElapsedTime());
            builder.build();
            return content;
        }
    }

    public final void recordRequestMethod() {
        long start = startTime;
        NetworkMetricBuilder builder = metricBuilder;
        if (start == -1L) {
            RequestTimer requestTimer = timer;
            requestTimer.reset();
            startTime = requestTimer.startTime;
            builder.setRequestStartTime(requestTimer.startTime);
        }

        HttpURLConnection conn = connection;
        String requestMethod = conn.getRequestMethod();
        // An explicit request method is used as is. Otherwise doOutput means POST and anything
        // else means GET, so a connection with doOutput true and no method set is recorded as
        // POST.
        if (requestMethod != null) {
            builder.setHttpMethod(requestMethod);
        } else if (conn.getDoOutput()) {
            builder.setHttpMethod("POST");
        } else {
            builder.setHttpMethod("GET");
        }

    }
}
