package torratec;

import app.chat3.MessageRepository;

public final class AttachmentRepository {
    /**
     * Only a MessageRepository is accepted, though the field holds the contract type.
     */
    public final contracts.MessageRepositoryContract repository;

    public AttachmentRepository(MessageRepository messagesRepository) {
        sp.a_2.l(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }
}
