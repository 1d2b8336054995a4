/*
 * Resolves a conversation API instance from the shared HTTP client each time it is invoked.
 */
package app.registry

import app.provider2.JsonConfig
import chat.api.ConversationApi
import kotlin.jvm.internal.Lambda

object SdkInstanceProvider : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val ktorInstance = JsonConfig.httpClient
        // The cast fails at runtime if resolve returns anything other than a ConversationApi.
        return ktorInstance.resolve(ConversationApi::class.java) as ConversationApi
    }
}
