package app.context

import app.chat.ui.AppContextProvider
import app.provider2.JsonConfig

// Index 0 yields the app's content resolver (or null without a context), any other index the shared Gson instance.
class ContentResolverProvider(val index: Int) : () -> Any? {

    companion object {
        /**
         * Both shared instances run the same code; the index alone decides the result on every
         * call.
         */
        @JvmField val RESOLVER_PROVIDER = ContentResolverProvider(0)
        @JvmField val FALLBACK_PROVIDER = ContentResolverProvider(1)
    }

    override fun invoke(): Any? = when (index) {
        0 -> AppContextProvider.getContext()?.contentResolver
        else -> JsonConfig.gson
    }
}
