package com.zentenia.marcus.theatres.api

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the device's HTTP agent string as User-Agent on every request. */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val agent = System.getProperty("http.agent") ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("User-Agent", agent).build())
    }
}
