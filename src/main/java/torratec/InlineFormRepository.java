/*
 * Wraps a MessageRepository, rejecting null at construction, and stores it as a
 * MessageRepositoryContract with no further operations.
 */
package torratec;

import repository.MessageRepository;

public final class InlineFormRepository {
    public final contracts.MessageRepositoryContract repository;

    public InlineFormRepository(MessageRepository messagesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }
}
