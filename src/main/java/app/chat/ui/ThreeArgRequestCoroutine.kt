/*
 * Resets stored message status for one chat and visitor through the message DAO.
 */
package app.chat.ui

internal suspend fun ChatActions.resetMessageStatusRequest(
    chatId: String,
    visitorId: String,
    status: String,
): Unit = (typingLazy.value as MessageRepositoryContract).repository.getMessageDao().resetMessageStatus(chatId, visitorId, status)
