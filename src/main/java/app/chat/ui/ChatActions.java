package app.chat.ui;

import android.app.Application;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.core.ChatUtil;
import app.chat.model.AttachmentExtras;
import app.chat.model.FormMessage;
import app.chat.model.Message2;
import app.chat.model.MessageStatus;
import app.chat.model.MessageType;
import app.chat3.MessageRepository;
import app.provider2.JsonConfig;
import debugger.coroutines.DebuggerScopeHolder;
import departments.DepartmentRepository;
import torratec.CacheRepository;
import torratec.MessageStatusUpdater;
import params.QueryParams;
import text.StringBuilderUtils;
import time.TimeUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Static entry points for chat work. Most methods launch a coroutine in DebuggerScopeHolder.scope
 * and return before it finishes.
 */
public final class ChatActions {
    public static String lastChatId;

    public static final ChatActions INSTANCE = new ChatActions();

    public static final gp.n_2 chatLazy;
    public static final gp.n_2 chatServiceLazy;
    public static final gp.n_2 messageDaoLazy;
    public static final gp.n_2 contactLazy;
    public static final gp.n_2 fileLazy;
    public static final gp.n_2 visitorLazy;
    public static final gp.n_2 departmentLazy;
    public static final gp.n_2 agentLazy;
    public static final gp.n_2 attachmentLazy;
    public static final gp.n_2 formLazy;
    public static final gp.n_2 pollLazy;
    public static final gp.n_2 draftLazy;
    public static final gp.n_2 configLazy;
    public static final gp.n_2 cacheLazy;
    public static final gp.n_2 tokenLazy;
    public static final gp.n_2 typingLazy;
    public static final gp.n_2 readStateLazy;
    public static final gp.n_2 syncLazy;

    static {
        // Fields are paired with providers by this list, not by name. For example, chatLazy comes
        // from draftProvider and cacheLazy from historyProvider.
        chatLazy = u3.j_2.u(ServiceFactory.draftProvider);
        chatServiceLazy = u3.j_2.u(ServiceFactory.ratingProvider);
        messageDaoLazy = u3.j_2.u(ServiceFactory.surveyProvider);
        contactLazy = u3.j_2.u(ServiceFactory.visitorProvider);
        fileLazy = u3.j_2.u(ServiceFactory.authProvider);
        visitorLazy = u3.j_2.u(ServiceFactory.mediaProvider);
        attachmentLazy = u3.j_2.u(ServiceFactory.configProvider);
        departmentLazy = u3.j_2.u(ServiceFactory.languageProvider);
        agentLazy = u3.j_2.u(ServiceFactory.fallbackProvider);
        syncLazy = u3.j_2.u(ServiceFactory.syncProvider);
        configLazy = u3.j_2.u(ServiceFactory.feedbackProvider);
        draftLazy = u3.j_2.u(ServiceFactory.pollProvider);
        readStateLazy = u3.j_2.u(ServiceFactory.agentProvider);
        typingLazy = u3.j_2.u(ServiceFactory.routingProvider);
        u3.j_2.u(ServiceFactory.typingProvider);
        u3.j_2.u(ServiceFactory.notificationProvider);
        formLazy = u3.j_2.u(ServiceFactory.attachmentProvider);
        cacheLazy = u3.j_2.u(ServiceFactory.historyProvider);
        pollLazy = u3.j_2.u(ServiceFactory.queueProvider);
        tokenLazy = u3.j_2.u(ServiceFactory.presenceProvider);
    }

    public static final CacheRepository getCacheRepository() {
        return (CacheRepository) cacheLazy.getValue();
    }

    public static final MessageRepository getChatService() {
        return (MessageRepository) chatLazy.getValue();
    }

    public static final void refreshChat(String chatId) {
        sp.a_2.l(chatId, "chatId");
        // The method returns before ChatRecordRemover runs.
        sp.a_2.O(DebuggerScopeHolder.scope, null, null, new ChatRecordRemover(chatId, null), 3);
    }

    public static final AttachmentExtras buildFileAttachment(String localFileName) {
        sp.a_2.l(localFileName, "localFileName");
        File file = ChatUtil.getLocalFile(localFileName);
        // File.length() returns 0 for a missing file, so the attachment can carry size 0.
        String absolutePath = file.getAbsolutePath();
        long length = file.length();
        Application context = MobilistenInitProvider.p;
        long fileDuration = 0;
        String fileDurationLabel = null;
        // Without an application no metadata is read, so the duration stays 0 and the label stays
        // null.
        Application application = AppContextHolder.getApplication();
        if (application != null) {
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // The type comes only from the file name's extension. An unknown extension gives
                // null and no duration.
                String mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
                // only audio and video files get a duration
                if ((mimeTypeFromExtension == null || !aq.o_2.T(mimeTypeFromExtension, "video", false)) && (mimeTypeFromExtension == null || !aq.o_2.T(mimeTypeFromExtension, "audio", false))) {
                    return new AttachmentExtras(absolutePath, localFileName, length, fileDuration, fileDurationLabel, null, null, 96);
                }
                retriever.setDataSource(application, Uri.fromFile(file));
                String string = retriever.extractMetadata(9);
                Long l = string != null ? aq.m_2.R(string) : null;
                // A missing or unparsable value becomes -1, which leaves the duration at 0 and the
                // label null.
                long durationInMillis = l != null ? l.longValue() : -1L;
                if (durationInMillis != -1) {
                    fileDuration = durationInMillis;
                    // label formatted as mm:ss
                    long totalSeconds = durationInMillis / 1000;
                    long minutes = totalSeconds / 60;
                    long seconds = (durationInMillis / 1000) % 60;
                    // Example: 125000 ms gives 125 s, shown as "02:05". Minutes are not capped at
                    // 59, so 3725000 ms gives "62:05".
                    String str = minutes < 10 ? "0" : "";
                    fileDurationLabel = str + minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
                }
            } catch (Throwable th) {
                // Any failure is swallowed, and the attachment is still built below.
                r3.h_2.m(th);
            }
        }
        return new AttachmentExtras(absolutePath, localFileName, length, fileDuration, fileDurationLabel, null, null, 96);
    }

    /**
     * Builds form message JSON from the meta fields, then hands the result to
     * StringBuilderUtils.accept.
     */
    public static final void buildFormMessage(com.moengage.core.Properties formMessageMeta) {
        sp.a_2.l(formMessageMeta, "formMessageMeta");
        Object formMessage = null;
        Object result;
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("skippable", formMessageMeta.b);
            jsonObject.addProperty("form_msg", Boolean.TRUE);
            // generic suggestions are added only when no field specific content was built
            buildJson: {
                if (((QueryParams) formMessageMeta.e) != null) {
                    Application context = MobilistenInitProvider.p;
                    // Without an application, a non-null e skips the field branches and falls
                    // through to the suggestions check.
                    if (AppContextHolder.getApplication() != null) {
                        Context applicationContext = AppContextHolder.getApplication();
                        sp.a_2.i(applicationContext);
                        String type = (String) ((QueryParams) formMessageMeta.e).type;
                        if (aq.o_2.W(type, "campaign", true)) {
                            ArrayList suggestions = new ArrayList();
                            suggestions.add(applicationContext.getString(R.string.livechat_messages_prechatform_conversation_campaign_yes));
                            suggestions.add(applicationContext.getString(R.string.livechat_messages_prechatform_conversation_campaign_no));
                            jsonObject.add("campaign_suggestions", JsonConfig.gson.m(suggestions));
                            // Campaign forms get only yes/no suggestions, never display_card or
                            // the generic suggestions.
                            break buildJson;
                        }
                        String visibleInput = "";
                        String errorMessage = "";
                        if (aq.o_2.W(type, "visitor_name", true)) {
                            String string = applicationContext.getString(R.string.livechat_messages_prechatform_traditional_name_error);
                            sp.a_2.k(string, "context\n                \u2026m_traditional_name_error)");
                            errorMessage = string;
                            visibleInput = "name";
                        } else if (aq.o_2.W(type, "visitor_email", true)) {
                            String string2 = applicationContext.getString(R.string.livechat_messages_prechatform_traditional_email_error);
                            sp.a_2.k(string2, "context\n                \u2026_traditional_email_error)");
                            errorMessage = string2;
                            visibleInput = "email";
                        } else if (aq.o_2.W(type, "visitor_phone", true)) {
                            String string3 = applicationContext.getString(R.string.livechat_messages_prechatform_traditional_phone_error);
                            sp.a_2.k(string3, "context\n                \u2026_traditional_phone_error)");
                            errorMessage = string3;
                            visibleInput = "phoneno";
                        }
                        // An unrecognised type still gets display_card, with an empty format and
                        // an empty error.
                        JsonObject validateObject = new JsonObject();
                        validateObject.addProperty("format", visibleInput);
                        validateObject.addProperty("error", errorMessage);
                        JsonObject displayCardJson = new JsonObject();
                        displayCardJson.add("validate", validateObject);
                        jsonObject.add("display_card", displayCardJson);
                        break buildJson;
                    }
                }
                if (((ArrayList) formMessageMeta.f) != null) {
                    jsonObject.add("suggestions", JsonConfig.gson.m(DepartmentRepository.getSuggestions(false)));
                }
            }
            // Any throw above leaves formMessage null. The failure is logged, and accept still
            // receives null.
            formMessage = a4.f_2.F(JsonConfig.gson, jsonObject, FormMessage.class);
            result = gp.z_2.a;
        } catch (Throwable th) {
            result = r3.h_2.m(th);
        }
        Throwable failure = gp.l_2.a(result);
        if (failure != null) {
            LiveChatUtil.log(failure);
        }
        StringBuilderUtils.accept(formMessage);
    }

    public static final Message2 createMessage(SalesIQChat chat, String chatId, Long serverTime, String messageId, String message, String senderName, MessageType messageType, MessageStatus status) {
        sp.a_2.l(messageType, "messageType");
        sp.a_2.l(status, "status");
        // Without a server time the elapsed time is used. The same value fills every time field
        // below.
        long time = serverTime == null ? TimeUtils.getElapsedTime() : serverTime.longValue();
        String messageIdLocal = messageId == null ? LiveChatUtil.getAnnonID() : messageId;
        // The time and an anonymous id are produced before this check, even when the result is
        // null.
        if (chat == null) {
            return null;
        }
        // When message is null, the visitor name is passed in the second text argument instead.
        // The bot-sender check runs on the message id.
        return new Message2(chat.getConvID(), chat.getVisitorid(), chat.getChid(), messageType, status, String.valueOf(time), LiveChatUtil.getString(Long.valueOf(time)), chatId, senderName, time, time, messageIdLocal, message, message == null ? LiveChatUtil.getVisitorName() : message, chat.getRchatid(), null, LiveChatUtil.isBotSender(messageIdLocal), 267862016);
    }

    public static final void sendMessage(Message2 message, boolean forceSend) {
        sp.a_2.O(DebuggerScopeHolder.scope, null, null, new ChatLoadCoroutine(message, forceSend, null), 3);
    }

    public static final void sendAttachment(String content, String attachmentPath, String chatId, String messageId, boolean forceSend) {
        sp.a_2.l(chatId, "chatId");
        sp.a_2.O(DebuggerScopeHolder.scope, null, null, new SendMessageCoroutine(content, attachmentPath, chatId, messageId, null, forceSend, true, null), 3);
    }

    public static final void switchChat(String previousChatId, String chatId) {
        sp.a_2.l(previousChatId, "previousChatId");
        sp.a_2.l(chatId, "chatId");
        sp.a_2.O(DebuggerScopeHolder.scope, null, null, new ChatStatusUpdateJob(previousChatId, chatId, null), 3);
    }

    public static final void updateAttachment(String chatId, String messageId, AttachmentExtras attachment) {
        sp.a_2.l(chatId, "chatId");
        sp.a_2.l(messageId, "messageId");
        sp.a_2.O(DebuggerScopeHolder.scope, null, null, new UpdateChatCoroutine(chatId, messageId, attachment, null), 3);
    }

    /**
     * Unlike the other updates, this runs on the caller's thread rather than in a coroutine.
     */
    public static final void updateProgress(String chatId, String messageId, Integer progress) {
        sp.a_2.l(chatId, "chatId");
        sp.a_2.l(messageId, "messageId");
        ((MessageStatusUpdater) attachmentLazy.getValue()).updateProgress(chatId, messageId, progress);
    }

    public static final void updateMessageStatus(String chatId, String messageId, MessageStatus status) {
        sp.a_2.l(chatId, "chatId");
        sp.a_2.l(messageId, "messageId");
        sp.a_2.l(status, "status");
        sp.a_2.O(DebuggerScopeHolder.scope, null, null, new SubmitChatCoroutine(chatId, messageId, status, null), 3);
    }
}
