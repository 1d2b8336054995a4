package app.provider2;

import app.inapp.messages.o_2;

import app.net2.ServiceInterceptor;

import app.work.task.ApiConfig;

import ar.i0_2;

import ar.j0_2;

import com.google.gson.FieldNamingPolicy;

import com.google.gson.Gson;

import com.google.gson.GsonBuilder;

import dialogs.DialogBuilder;

import gp.n_2;

import java.util.concurrent.TimeUnit;

import settings.SettingsV3Parser;

public abstract class JsonConfig {
    public static final Gson gson;
    public static final SettingsV3Parser cache;
    public static final n_2 clientProvider;
    public static final bl.f_2 apiClient;

    static {
        // IDENTITY naming keeps Java field names unchanged as JSON keys.
        GsonBuilder a = new GsonBuilder();
        a.c = FieldNamingPolicy.IDENTITY;
        a.i = true;
        a.j = false;
        gson = a.create();
        cache = new SettingsV3Parser(21);
        // Wrapped lazily, but getValue below resolves it during this static block anyway.
        n_2 converterFactory = DialogBuilder.lazy(LazyServiceProvider.converterFactory);
        clientProvider = DialogBuilder.lazy(LazyServiceProvider.clientProvider);
        i0_2 httpClientBuilder = new i0_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Three timeouts in seconds: 30, then 60 and 60.
        httpClientBuilder.b(30L, timeUnit);
        httpClientBuilder.c(60L, timeUnit);
        httpClientBuilder.d(60L, timeUnit);
        // Interceptors are added in this order, mode 0 before mode 1.
        httpClientBuilder.a(new ServiceInterceptor(0));
        httpClientBuilder.a(new ServiceInterceptor(1));
        j0_2 httpClient = new j0_2(httpClientBuilder);
        o_2 apiBuilder = new o_2();
        apiBuilder.b(ApiConfig.defaultConfig());
        apiBuilder.a((xr.a_2) converterFactory.getValue());
        // Assigned straight to the builder field before c() builds the client.
        apiBuilder.d = httpClient;
        apiClient = apiBuilder.c();
    }
}
