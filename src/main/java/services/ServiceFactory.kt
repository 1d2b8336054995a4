/*
 * A lazy factory chosen by an integer. Selector 0 first touches the article repository and init
 * provider singletons, then returns the chat session manager for the application. Selectors 1 to 3
 * build the cache, session or fetch service around the shared repository, and any other value
 * builds the article service. The companion holds one instance per selector.
 */
package services

import com.zoho.livechat.android.provider.MobilistenInitProvider
import app.knowledge.ArticleRepositoryImpl
import kotlin.jvm.internal.Lambda
import app.chat.ui.AppContextProvider
import app.ui.ChatSessionManager
import usecases.ArticleService
import usecases.CacheService
import usecases.FetchService
import usecases.SessionService

internal class ServiceFactory(private val moshi: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (moshi) {
        0 -> {
            ArticleRepositoryImpl.instance
            MobilistenInitProvider.p
            // Throws NullPointerException if getApplication returns null.
            ChatSessionManager.getInstance(AppContextProvider.getApplication()!!)
        }
        1 -> CacheService(RetryDialogListener.getRepository())
        2 -> SessionService(RetryDialogListener.getRepository())
        3 -> FetchService(RetryDialogListener.getRepository())
        else -> ArticleService(RetryDialogListener.getRepository())
    }

    companion object {
        @JvmField
        val FIRST = ServiceFactory(0)

        @JvmField
        val SECOND = ServiceFactory(1)

        @JvmField
        val THIRD = ServiceFactory(2)

        @JvmField
        val FOURTH = ServiceFactory(3)

        @JvmField
        val FIFTH = ServiceFactory(4)
    }
}
