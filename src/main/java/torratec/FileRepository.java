package torratec;

import app.chat3.MessageRepository;

public final class FileRepository {
    /**
     * Typed as the contract, but always a MessageRepository from the constructor.
     */
    public final contracts.MessageRepositoryContract repository;

    public FileRepository(MessageRepository messagesRepository) {
        sp.a_2.l(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }
}
