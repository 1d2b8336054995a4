/*
 * Suspend block that reads one conversation's SYNC_TIME straight from the readable database, not
 * through the content resolver used for writes, and returns it wrapped by toSalesIQResult. A
 * missing row or a NULL column yields null data. Query errors are logged and also yield null; only
 * errors raised outside the inner try become a failure response.
 */
package app.context;

import android.database.Cursor;

import com.zoho.livechat.android.provider.ZohoLDContentProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;
import continuation.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import chat.utils.AttributeTypeResolver;
import chat.utils.ChatUtilsKt;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import stdlib.Result;
import stdlib.Unit;

public final class SyncTimeQueryCoroutine extends SuspendLambda implements Function2 {
    public final String chatId;
    public Object result;

    public SyncTimeQueryCoroutine(String chatId, Continuation continuation) {
        super(2, continuation);
        this.chatId = chatId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SyncTimeQueryCoroutine syncTimeQueryCoroutine = new SyncTimeQueryCoroutine(this.chatId, continuation);
        // The value handed to create is kept in result and read back as the coroutine scope in
        // invokeSuspend.
        syncTimeQueryCoroutine.result = value;
        return syncTimeQueryCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncTimeQueryCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(input);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        String str = this.chatId;
        Object syncTime;
        try {
            syncTime = null;
            Cursor cursor = null;
            Object queryResult;
            try {
                cursor = ZohoLDContentProvider.databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM SIQ_CONVERSATIONS WHERE CHATID = ?", new String[]{str});
                // Only the first matching row is read.
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when SYNC_TIME is absent; the catch below logs
                    // that and syncTime stays null.
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("SYNC_TIME");
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        syncTime = new Long(cursor.getLong(columnIndexOrThrow));
                    }
                }
                queryResult = Unit.INSTANCE;
            } catch (Throwable e) {
                queryResult = AttributeTypeResolver.createFailure(e);
            }
            // A query failure is logged, not returned; syncTime keeps whatever was set before the
            // error.
            Throwable exceptionOrNull = Result.exceptionOrNull(queryResult);
            if (exceptionOrNull != null) {
                LiveChatUtil.log(exceptionOrNull);
            }
            // Closing comes after the inner catch, so the cursor is released on both the success
            // and the failure path.
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable e) {
            // Reached only when logging or closing throws; the failure replaces any value that was
            // read.
            syncTime = AttributeTypeResolver.createFailure(e);
        }
        return ChatUtilsKt.toSalesIQResult(syncTime);
    }
}
