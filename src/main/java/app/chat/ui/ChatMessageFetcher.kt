package app.chat.ui

/**
 * Retrieves the last message stored for a specific chat.
 */
class ChatMessageFetcher(
    private val chatId: String,
    private val visitorId: String
) {

    /**
     * The chat id goes in as appid; any error detail is dropped, leaving only data.
     */
    suspend fun fetch(): Any? {
        return ChatActions.getCacheRepository().repository
            .getLastMessage2(
                appid = chatId,
                visid = visitorId,
                hasMsidNull = false
            ).data
    }
}
