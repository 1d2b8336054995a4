/*
 * Returns the untyped b() of getTemporaryChatId's result for chatId.
 */
package app.chat.ui

suspend fun fetchChatDetails(chatId: String): Any? {
    return ChatActions.tokenLazy.value.repository.getTemporaryChatId(chatId).b()
}
