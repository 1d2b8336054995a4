package app.conversation;

import repository.ConversationsRepository;

import app.livechat.session.ConversationManager;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationsSyncer {
    public final ConversationsRepository repository;

    public ConversationsSyncer(ConversationManager conversationsRepository) {
        Intrinsics.checkNotNullParameter(conversationsRepository, "conversationsRepository");
        this.repository = conversationsRepository;
    }
}
