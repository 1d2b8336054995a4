package torratec;

import app.chat3.MessageRepository;

public final class ConversationRepository {
    /**
     * Only a MessageRepository is accepted, though the field holds the contract type.
     */
    public final contracts.MessageRepositoryContract repository;

    public ConversationRepository(MessageRepository messagesRepository) {
        sp.a_2.l(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }
}
