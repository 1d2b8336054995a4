// Stand-in for an R8-merged Zoho SalesIQ suspend block (Mobilisten, not served; renamed here
// app.net2.AppConstants) that ServiceInterceptor kind 1 runs before it sends a call: it names the device on
// the request, its User-Agent the app's package and version followed by the device info, e.g.
// "com.example/1.0 (Android 14, Google Pixel 7)".
package app.net2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.chat.ui.AppContextProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;

public final class AppConstants implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Request.Builder requestBuilder;
    private final ServiceInterceptor interceptor;
    private final Request request;
    private final String deviceInfo;

    public AppConstants(Request.Builder requestBuilder, ServiceInterceptor interceptor, Request request, String deviceInfo, Continuation<?> continuation) {
        this.requestBuilder = requestBuilder;
        this.interceptor = interceptor;
        this.request = request;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Context context = AppContextProvider.getContext();
        String app = "";
        if (context != null) {
            String version;
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
            app = context.getPackageName() + "/" + version + " ";
        }
        requestBuilder.header("User-Agent", app + deviceInfo);
        return Unit.INSTANCE;
    }
}
