/*
 * Holds a ConversationManager as its ConversationOperations repository; the constructor rejects
 * null and the class exposes only that field.
 */
package app.conversation;

import contracts.ConversationOperations;

import app.livechat.session.ConversationManager;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationsAccess {
    public final ConversationOperations repository;

    public ConversationsAccess(ConversationManager conversationsRepository) {
        Intrinsics.checkNotNullParameter(conversationsRepository, "conversationsRepository");
        this.repository = conversationsRepository;
    }
}
