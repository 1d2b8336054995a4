/*
 * Writes a draft for one chat into the conversation content provider, prefilled from the visitor
 * detail the current bot form field asks for. saveDraft walks the shared ChatGlobalState bot info
 * down to the field name, picks the visitor's name, email or phone through the manager's router,
 * and updates the DRAFT column of the row whose CHATID matches. The repository field must really
 * be a ConversationManager, because saveDraft casts it back. If any link from bot info to field
 * name is null, nothing is written and a "Form is null" failure is logged instead.
 */
package app.conversation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;

import com.moengage.core.Properties;

import kotlin.Unit;

import bot.ChatBotInfo;

import com.zoho.livechat.android.utils.LiveChatUtil;

import contract.ConversationContract;

import app.chat.core.ChatGlobalState;

import query.QueryParams;

import repository.ConversationsRepository;

import chat.utils.AttributeTypeResolver;
import chat.utils.ChatUtilsKt;

import app.livechat.session.ConversationManager;

import app.context.ConversationRepository;

import kotlin.jvm.internal.Intrinsics;

import validation.StringUtils;

public final class ConversationDraftSaver {
    /**
     * Typed as ConversationsRepository, but the constructor only accepts a ConversationManager and
     * saveDraft relies on that by casting it back.
     */
    public final ConversationsRepository repository;

    public ConversationDraftSaver(ConversationManager conversationsRepository) {
        Intrinsics.checkNotNullParameter(conversationsRepository, "conversationsRepository");
        this.repository = conversationsRepository;
    }

    /**
     * Follows ChatGlobalState.chatBotInfo to query, then e, then name, and each step must be
     * non-null to reach the database update. A field name matching none of the three prefixes
     * leaves text null, so the row's DRAFT is set to null.
     */
    public final void saveDraft(String chatId) {
        Object result;
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        ConversationManager manager = (ConversationManager) repository;
        Unit unit = Unit.INSTANCE;
        String text = null;
        ChatBotInfo chatBotFormData = ChatGlobalState.chatBotInfo;
        if (chatBotFormData != null) {
            Properties query = chatBotFormData.query;
            if (query != null) {
                QueryParams chatBotForm = (QueryParams) query.e;
                if (chatBotForm != null) {
                    String name = (String) chatBotForm.name;
                    if (name != null) {
                        // The store instance is fetched here but the draft goes straight through
                        // the content resolver below.
                        ConversationRepository store = ConversationRepository.getInstance();

                        ContentResolver contentResolver = manager.getContext().getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "application.contentResolver");

                        // prefill the draft with the visitor detail the form field asks for
                        if (StringUtils.startsWith(name, "visitor_name", true)) {
                            String name2 = manager.getRouter().getVisitorName();
                            // An anonymous visitor name is not used, which keeps text null and
                            // writes an empty draft.
                            if (!LiveChatUtil.isAnnonVisitorbyName(name2)) {
                                text = name2;
                            }
                        } else if (StringUtils.startsWith(name, "visitor_email", true)) {
                            SharedPreferences preferences = manager.getRouter().getPreferences();
                            // A missing preferences object or a missing "livechatemail" key both
                            // leave text null.
                            text = preferences != null ? preferences.getString("livechatemail", null) : null;
                        } else if (StringUtils.startsWith(name, "visitor_phone", true)) {
                            SharedPreferences preferences2 = manager.getRouter().getPreferences();
                            text = preferences2 != null ? preferences2.getString("livechatphone", null) : null;
                        }

                        try {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("DRAFT", text);
                            // Only rows whose CHATID equals chatId change; if no such row exists
                            // the update touches nothing and no error is raised.
                            contentResolver.update(ConversationContract.CONTENT_URI, contentValues, "CHATID = ?", new String[]{chatId});
                            result = unit;
                        } catch (Throwable th) {
                            // Any throwable from building or applying the update becomes a failure
                            // result rather than propagating, and the method returns either way.
                            result = kotlin.ResultKt.createFailure(th);
                        }
                        ChatUtilsKt.toSalesIQResult(result);
                        return;
                    }
                }
            }
        }
        // Reached when bot info, its query, the query's e, or the field name is null.
        Throwable failure = new Throwable("Form is null");
        LiveChatUtil.log(failure);
        new Error(failure.getMessage() != null ? StringUtils.trim((CharSequence) failure.getMessage()).toString() : null, failure);
    }
}
