package torratec;

import app.chat3.MessageRepository;

public final class BotMessageRepository {
    /**
     * Typed as the contract, but always a MessageRepository from the constructor.
     */
    public final contracts.MessageRepositoryContract repository;

    public BotMessageRepository(MessageRepository messagesRepository) {
        sp.a_2.l(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }
}
