/*
 * Serves two providers that are evaluated only when invoked. Index 0 returns the application
 * context, and index 1 or any other index creates an ArticlesApi from JsonConfig's HTTP client.
 */
package app.obrenex

import app.chat.ui.AppContextProvider
import app.provider2.JsonConfig
import support.api.ArticlesApi

internal class ObrenexSingletons(private val caseIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (caseIndex) {
        // The !! throws NullPointerException when AppContextProvider.get() returns null.
        0 -> AppContextProvider.get()!!
        else -> JsonConfig.httpClient.create(ArticlesApi::class.java)
    }

    // Lazy providers for the application and the articles API service
    companion object {
        @JvmField
        val applicationProvider = ObrenexSingletons(0)

        @JvmField
        val apiServiceProvider = ObrenexSingletons(1)
    }
}
