/*
 * Suspend block that writes a partial update to the one conversation row whose CHATID matches,
 * through the repository's content resolver. Each non-null field becomes one column value, so a
 * null field leaves that column as it is. The outcome, including any thrown error, is turned into
 * an ApiResponse whose success data is Unit. create copies the captured fields onto a new
 * continuation and invoke runs that copy at once; the body has no suspension point, so it finishes
 * in a single call.
 */
package app.context;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.google.gson.Gson;
import kotlin.coroutines.Continuation;
import contract.ConversationContract;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import chat.utils.AttributeTypeResolver;
import chat.utils.ChatUtilsKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.chat.model.Message2;
import results.ApiResponse;
import kotlin.Unit;
import updates.UpdateResultHelper;

public final class ConversationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationRepository repository;
    public final String chatId;
    public final Long lmTime;
    public final Boolean isBotAttender;
    public final Integer unreadCount;
    /**
     * The attender fields map to ATTENDER, ATTENDER_EMAIL, ATTENDER_ID and ATTENDER_IMGKEY;
     * ConversationRepository.updateConversation always passes null for them.
     */
    public final String attender;
    public final String attenderEmail;
    public final String attenderId;
    public final String attenderImgKey;
    /**
     * Stored in LASTMSG as Gson JSON text, not as separate columns.
     */
    public final Message2 lastMessage;
    public final Long timerStartTime;
    public final Long timerEndTime;

    public ConversationUpdateCoroutine(ConversationRepository repository, String chatId, Long lmTime, Boolean isBotAttender, Integer unreadCount, String attender, String attenderEmail, String attenderId, String attenderImgKey, Message2 lastMessage, Long timerStartTime, Long timerEndTime, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, continuation);
        this.repository = repository;
        this.chatId = chatId;
        this.lmTime = lmTime;
        this.isBotAttender = isBotAttender;
        this.unreadCount = unreadCount;
        this.attender = attender;
        this.attenderEmail = attenderEmail;
        this.attenderId = attenderId;
        this.attenderImgKey = attenderImgKey;
        this.lastMessage = lastMessage;
        this.timerStartTime = timerStartTime;
        this.timerEndTime = timerEndTime;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConversationUpdateCoroutine(this.repository, this.chatId, this.lmTime, this.isBotAttender, this.unreadCount, this.attender, this.attenderEmail, this.attenderId, this.attenderImgKey, this.lastMessage, this.timerStartTime, this.timerEndTime, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast, not kept; Unit is passed as the initial result.
        return ((ConversationUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming Kotlin Result is a failure.
        ResultKt.throwOnFailure(input);
        ConversationRepository conversationRepository = this.repository;
        String chatId = this.chatId;
        Object result;
        // Everything in the try, including Gson serialization and the resolver call, is caught, so
        // a failure comes back inside the response instead of being thrown.
        try {
            ContentValues contentValues = new ContentValues();

            Long lmTime = this.lmTime;
            if (lmTime != null) {
                contentValues.put("LMTIME", new Long(lmTime.longValue()));
            }
            Boolean isBotAttender = this.isBotAttender;
            if (isBotAttender != null) {
                contentValues.put("ISBOTATTENDER", isBotAttender);
            }
            Integer unreadCount = this.unreadCount;

            if (unreadCount != null) {
                contentValues.put("UNREAD_COUNT", new Integer(unreadCount.intValue()));
            }
            String attender = this.attender;

            if (attender != null) {
                contentValues.put("ATTENDER", attender);
            }
            String attenderEmail = this.attenderEmail;
            if (attenderEmail != null) {
                contentValues.put("ATTENDER_EMAIL", attenderEmail);
            }
            String attenderId = this.attenderId;
            if (attenderId != null) {
                contentValues.put("ATTENDER_ID", attenderId);
            }
            String attenderImgKey = this.attenderImgKey;
            if (attenderImgKey != null) {
                contentValues.put("ATTENDER_IMGKEY", attenderImgKey);
            }
            Message2 lastMessage = this.lastMessage;
            if (lastMessage != null) {
                // gsonLazy is resolved on first use; a serialization error ends up in the catch
                // below.
                contentValues.put("LASTMSG", ((Gson) conversationRepository.gsonLazy.getValue()).toJson(lastMessage));
            }
            Long timerStartTime = this.timerStartTime;
            if (timerStartTime != null) {
                contentValues.put("TIMER_START_TIME", new Long(timerStartTime.longValue()));
            }
            Long timerEndTime = this.timerEndTime;
            if (timerEndTime != null) {
                contentValues.put("TIMER_END_TIME", new Long(timerEndTime.longValue()));
            }
            // An empty ContentValues is not written: when every field is null, no resolver call is
            // made and the response is still a success.
            int size = contentValues.size();
            if (AttributeTypeResolver.toInt(new Integer(size)) > 0) {
                ContentResolver contentResolver = (ContentResolver) conversationRepository.contentProviderLazy.getValue();
                // With no resolver the write is skipped and the result is still Unit.
                if (contentResolver != null) {
                    // The selection binds chatId as an argument; the affected row count goes to
                    // UpdateResultHelper.checkUpdated.
                    UpdateResultHelper.checkUpdated(contentResolver.update(ConversationContract.CONTENT_URI, contentValues, "CHATID = ?", new String[]{chatId}));
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Wraps the throwable as a Kotlin Result failure so toSalesIQResult can report it.
            result = ResultKt.createFailure(e);
        }
        ApiResponse response = ChatUtilsKt.toSalesIQResult(result);
        // On success the data is replaced with Unit; a failed response is returned as produced.
        if (response.isSuccessful()) {
            Unit data = (Unit) response.getData();
            response = response.withData(Unit.INSTANCE);
        }
        return response;
    }
}
