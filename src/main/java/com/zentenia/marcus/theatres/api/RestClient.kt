/*
 * Builds Retrofit proxies of ApiInterface over OkHttp, and the three getters differ only in the
 * base URL they start from. Each one is a computed property, so every access constructs a fresh
 * OkHttpClient and Retrofit instance. All three use no connection-failure retry, a
 * UserAgentInterceptor, 300-second timeouts and Gson conversion. Every base URL passes through
 * withBaseUrlSetting, so the marcus.baseUrl system property can send all three clients to one
 * host.
 */
package com.zentenia.marcus.theatres.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import app.ui4.AppConstants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RestClient {
    companion object {
        val apiClient: ApiInterface
            get()
            {

                val baseUrl = AppConstants.baseUrl
                val builder = OkHttpClient.Builder()
                // With retry off, a failed connection reaches the caller as an error instead of
                // being silently attempted again.
                builder.retryOnConnectionFailure(false)

                builder.addInterceptor(UserAgentInterceptor())

                // One 300-second limit covers connect, read and write, so each phase of a stalled
                // call can wait up to five minutes.
                val nwTimeOut: Long =  300
                builder.connectTimeout(nwTimeOut, TimeUnit.SECONDS)
                builder.readTimeout(nwTimeOut, TimeUnit.SECONDS)
                builder.writeTimeout(nwTimeOut, TimeUnit.SECONDS)
                val client: OkHttpClient = builder.build()
                val retrofit = Retrofit.Builder()
                    .baseUrl(withBaseUrlSetting(baseUrl))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                return retrofit.create<ApiInterface>(ApiInterface::class.java)
            }

        val apiClientReplaceV3: ApiInterface
            get()
            {

                val baseUrl = AppConstants.baseUrl
                val builder = OkHttpClient.Builder()
                builder.retryOnConnectionFailure(false)
                builder.addInterceptor(UserAgentInterceptor())
                val nwTimeOut: Long =  300
                builder.connectTimeout(nwTimeOut, TimeUnit.SECONDS)
                builder.readTimeout(nwTimeOut, TimeUnit.SECONDS)
                builder.writeTimeout(nwTimeOut, TimeUnit.SECONDS)
                val client: OkHttpClient = builder.build()
                val retrofit = Retrofit.Builder()
                    .baseUrl(withBaseUrlSetting(" https://app-services.example/api/app/v3/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                return retrofit.create<ApiInterface>(ApiInterface::class.java)
            }
        val injinApiClient: ApiInterface
            get()
            {

                val baseUrl = AppConstants.baseUrl
                val builder = OkHttpClient.Builder()
                builder.retryOnConnectionFailure(false)
                builder.addInterceptor(UserAgentInterceptor())
                val nwTimeOut: Long =  300
                builder.connectTimeout(nwTimeOut, TimeUnit.SECONDS)
                builder.readTimeout(nwTimeOut, TimeUnit.SECONDS)
                builder.writeTimeout(nwTimeOut, TimeUnit.SECONDS)
                val client: OkHttpClient = builder.build()
                val retrofit = Retrofit.Builder()
                    .baseUrl(withBaseUrlSetting("https://api.ticketing.example/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                return retrofit.create<ApiInterface>(ApiInterface::class.java)
            }

        /**
         * The system property marcus.baseUrl (scheme, host and port, e.g. http://127.0.0.1:8080), when set,
         * replaces those parts of the given URL; the path stays.
         */
        fun withBaseUrlSetting(url: String): String {
            // A missing or blank property returns the URL exactly as given, without trimming.
            val setting = System.getProperty("marcus.baseUrl")?.takeUnless { it.isBlank() } ?: return url
            val path = url.trim().replaceFirst(Regex("^[a-zA-Z]+://[^/]*"), "")
            // Trailing slashes are dropped from the setting so that joining it to a path starting
            // with "/" does not give a double slash.
            return setting.trimEnd('/') + path
        }

        /** Builds an interceptor that adds the given headers to every request. **/
        fun provideHeaderInterceptor(headers: HashMap<String, String>): Interceptor {
            return Interceptor { chain ->
                val original = chain.request()

                // Request customization: add request headers
                val requestBuilder: Request.Builder = original.newBuilder()
                // addHeader appends, so a header already on the request is kept next to the new
                // value, and HashMap iteration order sets the order they are added.
                for ((key, value) in headers) {
                    requestBuilder.addHeader(key, value)
                }
                val request = requestBuilder.build()
                // Sends the rebuilt request on down the chain and returns its response.
                chain.proceed(request)
            }
        }
    }
}
