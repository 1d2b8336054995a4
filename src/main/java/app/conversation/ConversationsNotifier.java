package app.conversation;

import repository.ConversationsRepository;

import app.livechat.session.ConversationManager;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationsNotifier {
    public final ConversationsRepository repository;

    public ConversationsNotifier(ConversationManager conversationsRepository) {
        Intrinsics.checkNotNullParameter(conversationsRepository, "conversationsRepository");
        this.repository = conversationsRepository;
    }
}
