package app.remote

import app.api.ChatApiService
import app.provider2.JsonConfig

/**
 * Lambda instance for `by lazy { … }` delegation inside [ConversationRepository].
 */
object ApiServiceProvider : () -> ChatApiService {
    /**
     * Each call builds a new proxy; lazy delegation limits this to one per repository.
     */
    override fun invoke(): ChatApiService =
        JsonConfig.retrofitInstance.create(ChatApiService::class.java)
}
