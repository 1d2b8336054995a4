/*
 * Passes chatId to sendInlineForm on the configLazy repository and ignores the result.
 */
package app.chat.ui

suspend fun clearConversation(chatId: String) {
    ChatActions.configLazy.value.repository.sendInlineForm(chatId)
}
