/*
 * Updates message status and upload progress. A status change runs as a coroutine on a shared
 * scope, and progress is written through UploadHelper using the repository's application.
 */
package torratec;

import repository.MessageRepository;

import app.chat3.ReadStatusUpdater;

import debugger.coroutines.DebuggerScopeHolder;

import chat.utils.ChatUtilsKt;

public final class MessageStatusUpdater {
    public final contracts.MessageRepositoryContract repository;

    public MessageStatusUpdater(MessageRepository messagesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }

    public final void updateMessageStatus(String chatId, String messageId, Integer messageStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatId, "chatId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageId, "messageId");
        MessageRepository messageRepository = (MessageRepository) this.repository;
        messageRepository.getClass();
        Object result;
        try {
            // launch returns as soon as the coroutine is started, so this method does not wait for
            // the status write, and errors inside ReadStatusUpdater are not caught here.
            kotlinx.coroutines.BuildersKt.launch(DebuggerScopeHolder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadStatusUpdater(messageRepository, chatId, messageStatus, messageId, null));
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable error) {
            // Only a failure to start the coroutine ends up here; it becomes a failed result
            // rather than being thrown to the caller.
            result = kotlin.ResultKt.createFailure(error);
        }
        ChatUtilsKt.toSalesIQResult(result);
    }

    /** A message's upload progress (percent), kept for its chat (upload.UploadHelper); null leaves it. */
    public final void updateProgress(String chatId, String messageId, Integer progress) {
        if (progress != null) {
            upload.UploadHelper.updateProgress(((MessageRepository) this.repository).getSessionStore().getApplication(), chatId, progress);
        }
    }
}
