/*
 * Suspend block that writes a conversation's SYNC_TIME through the repository's content resolver,
 * selecting the row by CHATID, and reports the outcome as an ApiResponse whose success data is
 * Unit. create and invoke copy the captured values onto a new continuation and run the copy at
 * once.
 */
package app.context;

import android.content.ContentResolver;
import android.content.ContentValues;

import continuation.Continuation;
import contract.ConversationContract;
import coroutines.CoroutineScope;
import functions.Function2;
import chat.utils.AttributeTypeResolver;
import chat.utils.ChatUtilsKt;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import results.ApiResponse;
import stdlib.Unit;

public final class SyncTimeUpdateCoroutine extends SuspendLambda implements Function2 {
    public final ConversationRepository repository;
    public final String chatId;
    public final Long syncTime;

    public SyncTimeUpdateCoroutine(ConversationRepository repository, String chatId, Long syncTime, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.chatId = chatId;
        this.syncTime = syncTime;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncTimeUpdateCoroutine(this.repository, this.chatId, this.syncTime, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncTimeUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(input);
        ConversationRepository conversationRepository = this.repository;
        String chatId = this.chatId;
        Long syncTime = this.syncTime;
        Object result;
        try {
            ContentValues contentValues = new ContentValues();
            // Put even when syncTime is null, so a null argument sets the stored value to SQL
            // NULL.
            contentValues.put("SYNC_TIME", syncTime);
            ContentResolver contentResolver = (ContentResolver) conversationRepository.contentProviderLazy.getValue();
            // Yields the updated row count, or null when no resolver is available; both count as
            // success.
            result = contentResolver != null ? new Integer(contentResolver.update(ConversationContract.CONTENT_URI, contentValues, "CHATID = ?", new String[]{chatId})) : null;
        } catch (Throwable e) {
            // Any error, including one from resolving the lazy resolver, becomes a failure
            // response instead of being thrown.
            result = AttributeTypeResolver.createFailure(e);
        }
        ApiResponse response = ChatUtilsKt.toSalesIQResult(result);
        // The row count is discarded: callers see only success with Unit, not how many rows
        // changed.
        if (response.isSuccessful()) {
            Integer updatedRows = (Integer) response.getData();
            response = response.withData(Unit.INSTANCE);
        }
        return response;
    }
}
