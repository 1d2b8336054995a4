package torratec;

import app.chat3.MessageRepository;

import app.chat3.ReadStatusUpdater;

import debugger.coroutines.DebuggerScopeHolder;

import chat.utils.AttributeTypeResolver;

import chat.utils.ChatUtilsKt;

public final class MessageStatusUpdater {
    public final contracts.MessageRepositoryContract repository;

    public MessageStatusUpdater(MessageRepository messagesRepository) {
        sp.a_2.l(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }

    /**
     * messageStatus may be null, since it is passed on without a check.
     */
    public final void updateMessageStatus(String chatId, String messageId, Integer messageStatus) {
        sp.a_2.l(chatId, "chatId");
        sp.a_2.l(messageId, "messageId");
        MessageRepository messageRepository = (MessageRepository) this.repository;
        messageRepository.getClass();
        Object result;
        try {
            // Exceptions thrown by this call become a failure result instead of propagating to the
            // caller.
            sp.a_2.O(DebuggerScopeHolder.scope, null, null, new ReadStatusUpdater(messageRepository, chatId, messageStatus, messageId, null), 3);
            result = gp.z_2.a;
        } catch (Throwable error) {
            result = AttributeTypeResolver.toFailure(error);
        }
        // The result is converted here. This method returns nothing to the caller either way.
        ChatUtilsKt.toSalesIQResult(result);
    }
}
