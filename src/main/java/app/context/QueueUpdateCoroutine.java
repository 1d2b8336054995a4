/*
 * Suspend block that marks a conversation as queued and stores its queue position and timing in
 * the row whose CHATID matches. It writes only when the queue position is positive, normalizes the
 * wait time before storing it, and returns Unit. Unlike the other update blocks, errors here are
 * not caught and turned into a response. create and invoke copy the captured values onto a new
 * continuation and run the copy.
 */
package app.context;

import android.content.ContentResolver;
import android.content.ContentValues;

import app.chat.state.ChatSessionManager;
import kotlin.coroutines.Continuation;
import contract.ConversationContract;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import chat.utils.AttributeTypeResolver;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import updates.UpdateResultHelper;

public final class QueueUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationRepository contentProvider;
    public final String chatId;
    public final Long queuePosition;
    public final Long queueWaitTime;

    /**
     * The argument order differs from the field order: position and wait time come first.
     */
    public QueueUpdateCoroutine(Long queuePosition, Long queueWaitTime, ConversationRepository repository, String chatId, Continuation continuation) {
        super(2, continuation);
        this.queuePosition = queuePosition;
        this.queueWaitTime = queueWaitTime;
        this.contentProvider = repository;
        this.chatId = chatId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QueueUpdateCoroutine(this.queuePosition, this.queueWaitTime, this.contentProvider, this.chatId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QueueUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);
        // queuePosition goes through AttributeTypeResolver.orDefault with 0; only a result above 0
        // leads to a write.
        long j = AttributeTypeResolver.orDefault(this.queuePosition, 0L);
        ConversationRepository conversationRepository = ConversationRepository.instance;
        // A wait time below 1 is forced to 60 before the division below.
        long timeStampInSeconds = AttributeTypeResolver.orDefault(this.queueWaitTime, 60L);
        if (timeStampInSeconds < 1) {
            timeStampInSeconds = 60;
        }
        if (j > 0) {
            ContentValues contentValues = new ContentValues();
            // Integer division by 1000 with a floor of 60: 45000 gives 45, while 500 or the
            // default 60 give 0 and so become 60.
            long j2 = timeStampInSeconds / 1000;
            if (j2 <= 0) {
                j2 = 60;
            }
            contentValues.put("SHOW_QUEUE", new Integer(1));
            contentValues.put("QUEUEPOSITION", new Long(j));
            // The start value comes from ChatSessionManager.getElapsedTime(); the end value is the
            // normalized wait from above.
            contentValues.put("QUEUE_START_TIME", ChatSessionManager.getElapsedTime());
            contentValues.put("QUEUE_END_TIME", new Long(j2));
            ContentResolver contentResolver = (ContentResolver) this.contentProvider.contentProviderLazy.getValue();
            // Without a resolver nothing is written and Unit is still returned.
            if (contentResolver != null) {
                UpdateResultHelper.checkUpdated(contentResolver.update(ConversationContract.CONTENT_URI, contentValues, "CHATID=?", new String[]{this.chatId}));
            }
        }
        return Unit.INSTANCE;
    }
}
