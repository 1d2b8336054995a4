/*
 * Wraps a MessageRepository, rejecting null at construction, storing it as a
 * MessageRepositoryContract with no further operations.
 */
package torratec;

import repository.MessageRepository;

public final class UploadRepository {
    public final contracts.MessageRepositoryContract repository;

    public UploadRepository(MessageRepository messagesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }
}
