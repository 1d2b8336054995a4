/*
 * Acts as a Function0 whose mode picks what invoke returns. Mode 0 returns AppHelper.provide()
 * after touching SharedState. Any other mode returns the ArticleRemoteDataSource instance.
 */
package app.knowledge

import app.obrenex.ArticleRemoteDataSource
import app.net.AppHelper
import app.state.SharedState

internal class LazyProvider(private val mode: Int) : Function0<Any> {
    companion object {
        val knowledgeBaseProvider: LazyProvider = LazyProvider(0)
        /**
         * The companion holds one shared instance each for modes 0 and 1. invoke handles every
         * mode other than 0 the same way.
         */
        val workManagerProvider: LazyProvider = LazyProvider(1)
    }

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // Makes sure SharedState is initialized before the value is provided
                SharedState
                AppHelper.provide()
            }
            else -> {
                // Provides ArticleRemoteDataSource (singleton)
                ArticleRemoteDataSource.Companion.getInstance()
            }
        }
    }
}
