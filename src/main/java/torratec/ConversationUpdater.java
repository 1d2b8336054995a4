package torratec;

import app.chat3.MessageRepository;

import app.provider2.JsonConfig;

import chat.utils.AttributeTypeResolver;

import app.chat.model.Message2;

public final class ConversationUpdater {
    public final contracts.MessageRepositoryContract repository;

    public ConversationUpdater(MessageRepository messagesRepository) {
        sp.a_2.l(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }

    public final Object updateConversation(Message2 conversation, boolean fromRemote, lp.f_2 continuation) {
        // Converted to an entity with the shared gson first. fromRemote is passed through
        // unchanged.
        return ((MessageRepository) this.repository).getMessageDao().updateMessage(AttributeTypeResolver.toEntity(conversation, JsonConfig.gson), fromRemote, continuation);
    }
}
