package torratec;

import app.chat3.MessageRepository;

public final class PendingRepository {
    /**
     * Typed as the contract, but always a MessageRepository from the constructor.
     */
    public final contracts.MessageRepositoryContract repository;

    public PendingRepository(MessageRepository messagesRepository) {
        sp.a_2.l(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }
}
