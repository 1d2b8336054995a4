/*
 * Builds, once at class load, the shared Gson instance, a SettingsV3Parser, a lazily created
 * client provider and a Retrofit client. The Retrofit client uses an OkHttp client with fixed
 * timeouts and two ServiceInterceptor instances, plus a converter factory taken from a lazy
 * provider.
 */
package app.provider2;

import app.net2.ServiceInterceptor;

import app.work.task.ApiConfig;

import com.google.gson.FieldNamingPolicy;

import com.google.gson.Gson;

import com.google.gson.GsonBuilder;

import dialogs.DialogBuilder;

import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import settings.SettingsV3Parser;

public abstract class JsonConfig {
    public static final Gson gson;
    public static final SettingsV3Parser cache;
    public static final Lazy clientProvider;
    public static final Retrofit apiClient;

    static {
        GsonBuilder a = new GsonBuilder();
        // IDENTITY keeps Java field names unchanged as JSON keys, serializeNulls writes null
        // fields instead of dropping them, and disableHtmlEscaping leaves characters such as < and
        // & unescaped.
        a.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        a.serializeNulls();
        a.disableHtmlEscaping();
        gson = a.create();
        cache = new SettingsV3Parser(21);
        // Only this lazy is forced during class load, by getValue below; clientProvider stays
        // unevaluated until some caller reads it.
        Lazy converterFactory = DialogBuilder.lazy(LazyServiceProvider.processIdProvider);
        clientProvider = DialogBuilder.lazy(LazyServiceProvider.databaseProvider);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // A call may wait 30 seconds to connect, then up to 60 seconds on each read and each
        // write.
        httpClientBuilder.connectTimeout(30L, timeUnit);
        httpClientBuilder.readTimeout(60L, timeUnit);
        httpClientBuilder.writeTimeout(60L, timeUnit);
        // OkHttp runs application interceptors in the order added, so ServiceInterceptor(0) sees
        // each request before ServiceInterceptor(1).
        httpClientBuilder.addInterceptor(new ServiceInterceptor(0));
        httpClientBuilder.addInterceptor(new ServiceInterceptor(1));
        OkHttpClient httpClient = httpClientBuilder.build();
        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.baseUrl(ApiConfig.defaultConfig());
        // The cast throws ClassCastException during class load if the lazy yields anything other
        // than a GsonConverterFactory.
        apiBuilder.addConverterFactory((GsonConverterFactory) converterFactory.getValue());
        // Set on the builder before build() builds the client.
        apiBuilder.client(httpClient);
        apiClient = apiBuilder.build();
    }
}
