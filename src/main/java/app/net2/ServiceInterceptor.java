/*
 * An OkHttp interceptor whose behaviour is fixed by the int given at construction. Kind 0 points
 * each request at the host parsed from ApiConfig's service URL, keeping the rest of the URL. Any
 * other kind builds a device label from Build fields. It then runs an AppConstants coroutine to
 * completion on the calling thread, handing it a builder for the request. Only after that does the
 * request go on down the chain.
 */
package app.net2;

import android.os.Build;

import app.clicks2.CommonUtils;

import app.work.task.ApiConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import validation.StringUtils;

public final class ServiceInterceptor implements Interceptor {

    /**
     * 0 selects host rewriting; every other value selects the device-label path.
     */
    public final int kind;

    public ServiceInterceptor(int i) {
        this.kind = i;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Chain chain) throws java.io.IOException {
        switch (this.kind) {
            case 0:
                // Rewrites the request host to the one of the configured service URL
                Chain realChain = chain;
                String serviceUrl = ApiConfig.getServiceUrl();
                Intrinsics.checkNotNullExpressionValue(serviceUrl, "getServiceUrl()");
                HttpUrl parsedUrl = null;
                // A URL that HttpUrl cannot parse throws IllegalArgumentException, which is
                // swallowed here, so parsedUrl stays null.
                try {
                    parsedUrl = HttpUrl.get(serviceUrl);
                } catch (IllegalArgumentException ignored) {
                }
                String serviceHost = String.valueOf(parsedUrl != null ? parsedUrl.host() : null);
                Request request = realChain.request();
                // The request is rebuilt only when hosts differ; scheme, port, path and query come
                // from the original, so host "a" with path "/x" becomes host "b" with path "/x".
                if (!Intrinsics.areEqual(request.url().host(), serviceHost)) {
                    HttpUrl.Builder newBuilder = request.url().newBuilder();
                    newBuilder.host(serviceHost);
                    HttpUrl newUrl = newBuilder.build();
                    Request.Builder builder = request.newBuilder();
                    builder.url(newUrl);
                    request = builder.build();
                }
                return realChain.proceed(request);
            default:
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                StringBuilder sb = new StringBuilder("(Android ");
                sb.append(Build.VERSION.RELEASE);
                sb.append(", ");
                Intrinsics.checkNotNullExpressionValue(model, "model");
                // A fixed English locale keeps lowercasing independent of the device's default
                // locale.
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                String lowerModel = model.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerModel, "this as java.lang.String).toLowerCase(locale)");
                Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
                String lowerManufacturer = manufacturer.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerManufacturer, "this as java.lang.String).toLowerCase(locale)");
                // With manufacturer "Maker" and model "X1", "x1" lacks "maker", so the model
                // becomes "Maker X1" and the label reads "(Android 13, Maker X1)".
                if (!StringUtils.contains(lowerModel, lowerManufacturer, false)) {
                    model = manufacturer + " " + model;
                }
                String deviceInfo = CommonUtils.appendStringAndChar(sb, model, ')');
                Chain realChain2 = chain;
                Request request2 = realChain2.request();
                Request.Builder requestBuilder = request2.newBuilder();
                requestBuilder.method(request2.method(), request2.body());
                try {
                    // runBlocking holds the OkHttp thread until the coroutine finishes;
                    // interruption is rethrown as InterruptedIOException to fit intercept's
                    // IOException signature.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AppConstants(requestBuilder, this, request2, deviceInfo, null));
                } catch (InterruptedException e) {
                    throw new java.io.InterruptedIOException(e.getMessage());
                }
                // The builder is built only now, so anything the coroutine set on it is included.
                return realChain2.proceed(requestBuilder.build());
        }
    }
}
