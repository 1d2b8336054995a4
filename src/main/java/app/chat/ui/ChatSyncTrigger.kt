package app.chat.ui

/**
 * Retrieves the last message for a chat, including messages without a message id.
 */
class ChatSyncTrigger(private val chatId: String) {

    /**
     * The chat id goes in as visid with appid null, unlike ChatMessageFetcher.
     */
    suspend fun trigger(): Any? {
        return ChatActions.getCacheRepository().repository
            .getLastMessage2(
                appid = null,
                visid = chatId,
                hasMsidNull = true
            ).data
    }
}
