/*
 * Sends a stored message by chat id and message uid through the repository's DAO and adapts a
 * successful response.
 */
package torratec;

import repository.MessageRepository;

import app.chat3.MessageSyncAction;

import app.chat.model.MessageType;

import results.ApiResponse;

public final class MessageSender {
    public final contracts.MessageRepositoryContract repository;

    public MessageSender(MessageRepository messagesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }

    public final ApiResponse sendMessage(String chatId, String messageUid, MessageType messageType) {
        MessageRepository messageRepository = (MessageRepository) this.repository;
        ApiResponse apiResponseSendMessage = messageRepository.getMessageDao().sendMessage(chatId, messageUid, messageType);
        // Failed responses come back unchanged; a successful one is mapped with a
        // MessageSyncAction built from its data, read as a Flow, and the repository.
        return !apiResponseSendMessage.isSuccess() ? apiResponseSendMessage : apiResponseSendMessage.map(new MessageSyncAction((kotlinx.coroutines.flow.Flow) apiResponseSendMessage.getData(), messageRepository, 2));
    }
}
