/*
 * Dagger module that supplies one shared instance each of the app context, the configuration, the
 * base URL, a debug flag, a request timeout and the HTTP client. The client gets 30-second
 * connect, read and write timeouts and no cache. It then gets the header interceptor, followed by
 * any interceptors from the debug utilities. The header interceptor reads the same app config the
 * module was built with, so every request carries the package, version, tag ID and locale.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.raltetia.roktsdk.internal.util.DebugUtils
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.Utils
import dagger.Module
import dagger.Provides
import http.ClientBuilder
import http.HttpClient
import http.Interceptor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class AppModule(private val baseUrl: String, internal val appConfig: RoktAppConfig) {
    @Provides
    @Singleton
    fun context(): Context = appConfig.application

    @Provides
    @Singleton
    fun provideNetworkClient(
        debugUtils: DebugUtils,
        logger: Logger
    ): HttpClient {
        val builder: ClientBuilder = ClientBuilder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(getRequestHeaderInterceptor(logger))
        debugUtils.getNetworkInterceptors().forEach {
            builder.addInterceptor(it)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRoktAppConfig() = appConfig

    @Provides
    @Singleton
    fun provideBaseUrl(): String {
        return baseUrl
    }

    @Singleton
    @Provides
    fun provideDebugBuildStatus(): Boolean {
        // Always false here, whatever the actual build type.
        return false
    }

    @Singleton
    @Provides
    fun provideRequestTimeoutMillis(): Long {
        // 9000 ms, or 9 seconds, which is separate from the 30-second client timeouts above.
        return 9000L
    }

    companion object {
        val gson = Gson()
    }

    /**
     * Runs on each outgoing request. It logs first, then rebuilds the request with the fixed and
     * config-derived headers before passing it on.
     */
    private fun getRequestHeaderInterceptor(logger: Logger) = Interceptor {
        logger.log("NETWORK", "LAUNCHING REQUEST")
        val request = it.request()
            .newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("rokt-sdk-version", "3.15.5")
            .header("rokt-os-type", "Android")
            .header("rokt-os-version", Build.VERSION.RELEASE)
            .header("rokt-device-model", Utils.getDeviceName() ?: "N/A")
            .header("rokt-package-name", appConfig.clientPackageName)
            .header("rokt-package-version", appConfig.appVersion)
            .header("rokt-tag-id", appConfig.roktTagId)
            .header(
                "rokt-ui-locale",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) appConfig.application.resources.configuration.locales.get(0).toString() else appConfig.application.resources.configuration.locale.toString()
            )
            .build()
        it.proceed(request)
    }
}
