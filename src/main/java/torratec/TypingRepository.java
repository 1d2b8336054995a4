package torratec;

import app.chat3.MessageRepository;

public final class TypingRepository {
    /**
     * Typed as the contract, but always a MessageRepository from the constructor.
     */
    public final contracts.MessageRepositoryContract repository;

    public TypingRepository(MessageRepository messagesRepository) {
        sp.a_2.l(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }
}
