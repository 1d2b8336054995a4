/*
 * Saves a Message2 through the repository's message DAO after turning it into a MessageEntity.
 */
package torratec;

import repository.MessageRepository;

import app.provider2.JsonConfig;

import chat.utils.AttributeTypeResolver;

import app.chat.model.Message2;

public final class ConversationUpdater {
    public final contracts.MessageRepositoryContract repository;

    public ConversationUpdater(MessageRepository messagesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }

    public final Object updateConversation(Message2 conversation, boolean fromRemote, kotlin.coroutines.Continuation continuation) {
        // Conversion uses the shared JsonConfig.gson, so field names and nulls follow its
        // settings; the cast holds because the constructor only accepts a MessageRepository.
        return ((MessageRepository) this.repository).getMessageDao().updateMessage(AttributeTypeResolver.toMessageEntity(conversation, JsonConfig.gson), fromRemote, continuation);
    }
}
