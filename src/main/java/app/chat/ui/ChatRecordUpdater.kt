package app.chat.ui

import torratec.DraftRepository

/**
 * Runs the repository's delete call for the files and messages of a chat and visitor.
 */
class ChatRecordUpdater(
    private val chatId: String,
    private val visitorId: String
) {

    /**
     * Both stored files and messages are removed for this chat and visitor pair.
     */
    suspend fun update() {
        (ChatActions.draftLazy.value as DraftRepository).repository
            .deleteChatFilesAndMessages(
                chatId = chatId,
                visitorId = visitorId
            )
    }
}
