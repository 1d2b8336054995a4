/*
 * Static entry point for chat operations. It holds lazily created repositories and services,
 * builds attachment metadata and form-message JSON, and creates outgoing Message2 objects. It also
 * starts background work for sending, switching, refreshing and updating messages. Most operations
 * launch a coroutine on DebuggerScopeHolder.scope and return at once, so callers get no result and
 * no completion signal. updateProgress differs from updateAttachment and updateMessageStatus: it
 * calls its updater directly on the calling thread. Each Lazy field builds its object from a
 * ServiceFactory provider on the first getValue and reuses it afterwards, so nothing is created
 * until something asks for it.
 */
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
import repository.MessageRepository;
import app.provider2.JsonConfig;
import debugger.coroutines.DebuggerScopeHolder;
import departments.DepartmentRepository;
import torratec.*;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import params.QueryParams;
import text.StringBuilderUtils;
import app.chat.state.ChatSessionManager;

import java.io.File;
import java.util.ArrayList;

public final class ChatActions {
    public static String lastChatId;

    /**
     * The single instance, passed as the receiver to updateChatMessageFields in updateAttachment.
     */
    public static final ChatActions INSTANCE = new ChatActions();

    /**
     * Lazy holders assigned once in the static block below; each value is built by its paired
     * ServiceFactory provider on the first getValue call.
     */
    public static final Lazy<MessageRepository> chatLazy;
    public static final Lazy<ConversationUpdater> chatServiceLazy;
    public static final Lazy<HistoryRepository> messageDaoLazy;
    public static final Lazy<BotMessageRepository> contactLazy;
    public static final Lazy<FileRepository> fileLazy;
    public static final Lazy<AttachmentRepository> visitorLazy;
    public static final Lazy<JoinRepository> departmentLazy;
    public static final Lazy<ErrorRepository> agentLazy;
    public static final Lazy<MessageStatusUpdater> attachmentLazy;
    public static final Lazy<MessageSender> formLazy;
    public static final Lazy<QueueRepository> pollLazy;
    public static final Lazy<PendingRepository> draftLazy;
    public static final Lazy<InlineFormRepository> configLazy;
    public static final Lazy<CacheRepository> cacheLazy;
    public static final Lazy<KeyRepository> tokenLazy;
    public static final Lazy<ConversationRepository> typingLazy;
    public static final Lazy<MessageSendHelper> readStateLazy;
    public static final Lazy<SyncRepository> syncLazy;

    static {
        // LazyKt.lazy with only an initializer is synchronized, so concurrent first accesses still
        // build one instance; the casts only retype the returned Lazy and run no provider yet.
        chatLazy = (Lazy) LazyKt.lazy(ServiceFactory.draftProvider);
        chatServiceLazy = (Lazy) LazyKt.lazy(ServiceFactory.ratingProvider);
        messageDaoLazy = (Lazy) LazyKt.lazy(ServiceFactory.surveyProvider);
        contactLazy = (Lazy) LazyKt.lazy(ServiceFactory.visitorProvider);
        fileLazy = (Lazy) LazyKt.lazy(ServiceFactory.authProvider);
        visitorLazy = (Lazy) LazyKt.lazy(ServiceFactory.mediaProvider);
        attachmentLazy = (Lazy) LazyKt.lazy(ServiceFactory.configProvider);
        departmentLazy = (Lazy) LazyKt.lazy(ServiceFactory.languageProvider);
        agentLazy = (Lazy) LazyKt.lazy(ServiceFactory.fallbackProvider);
        syncLazy = (Lazy) LazyKt.lazy(ServiceFactory.teamProvider);
        configLazy = (Lazy) LazyKt.lazy(ServiceFactory.feedbackProvider);
        draftLazy = (Lazy) LazyKt.lazy(ServiceFactory.pollProvider);
        readStateLazy = (Lazy) LazyKt.lazy(ServiceFactory.agentProvider);
        typingLazy = (Lazy) LazyKt.lazy(ServiceFactory.routingProvider);
        LazyKt.lazy(ServiceFactory.typingProvider);
        LazyKt.lazy(ServiceFactory.notificationProvider);
        formLazy = (Lazy) LazyKt.lazy(ServiceFactory.attachmentProvider);
        cacheLazy = (Lazy) LazyKt.lazy(ServiceFactory.historyProvider);
        pollLazy = (Lazy) LazyKt.lazy(ServiceFactory.queueProvider);
        tokenLazy = (Lazy) LazyKt.lazy(ServiceFactory.presenceProvider);
    }

    public static final CacheRepository getCacheRepository() {
        return cacheLazy.getValue();
    }

    /**
     * Creates the MessageRepository through chatLazy on the first call and returns that same
     * object on later calls.
     */
    public static final MessageRepository getChatService() {
        return chatLazy.getValue();
    }

    /**
     * Starts ChatRecordRemover for chatId in the background and returns before it runs; a null
     * chatId fails the check below with an exception on the calling thread, before anything is
     * launched.
     */
    public static final void refreshChat(String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        BuildersKt.launch(DebuggerScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ChatRecordRemover(chatId).remove(continuation));
    }

    /**
     * Builds AttachmentExtras for a locally stored file. Path, name and byte length are always
     * filled in; a duration and an mm:ss label are added only for audio or video files whose
     * duration metadata can be read and parsed. Otherwise duration stays 0 and the label stays
     * null.
     */
    public static final AttachmentExtras buildFileAttachment(String localFileName) {
        Intrinsics.checkNotNullParameter(localFileName, "localFileName");
        File file = ChatUtil.getLocalFile(localFileName);
        String absolutePath = file.getAbsolutePath();
        // File.length gives 0 for a missing file, so a missing file still yields extras with
        // length 0 rather than an error.
        long length = file.length();
        Application context = MobilistenInitProvider.p;
        long fileDuration = 0;
        String fileDurationLabel = null;
        // Without an application context the retriever cannot be given a data source, so the
        // defaults of duration 0 and a null label are returned.
        Application application = AppContextProvider.getApplication();
        if (application != null) {
            MediaMetadataRetriever retriever = null;
            try {
                retriever = new MediaMetadataRetriever();
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // The type comes only from the file name's extension, not from the content. A name
                // without a recognised extension gives null and counts as neither video nor audio.
                String mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
                // only audio and video files get a duration
                if ((mimeTypeFromExtension == null || !kotlin.text.StringsKt.startsWith(mimeTypeFromExtension, "video", false)) && (mimeTypeFromExtension == null || !kotlin.text.StringsKt.startsWith(mimeTypeFromExtension, "audio", false))) {
                    // This early return still runs the finally block, so the retriever created
                    // above is released.
                    return new AttachmentExtras(absolutePath, localFileName, length, fileDuration, fileDurationLabel, null, null, 96);
                }
                retriever.setDataSource(application, Uri.fromFile(file));
                // The extracted string is parsed as a long. A missing or non-numeric value becomes
                // -1, which leaves duration 0 and the label null.
                String string = retriever.extractMetadata(9);
                Long l = string != null ? kotlin.text.StringsKt.toLongOrNull(string) : null;
                long durationInMillis = l != null ? l.longValue() : -1L;
                if (durationInMillis != -1) {
                    fileDuration = durationInMillis;
                    // label formatted as mm:ss
                    long totalSeconds = durationInMillis / 1000;
                    long minutes = totalSeconds / 60;
                    long seconds = (durationInMillis / 1000) % 60;
                    String minutesPrefix = minutes < 10 ? "0" : "";
                    fileDurationLabel = minutesPrefix + minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
                }
            } catch (Throwable error) {
                // The failure is wrapped and dropped, so errors from setDataSource or extraction
                // never reach the caller; the values set before the error are returned.
                kotlin.ResultKt.createFailure(error);
            } finally {
                // Runs on every path, including the early return for non-media files; an exception
                // from release itself is ignored.
                if (retriever != null) {
                    try {
                        retriever.release();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return new AttachmentExtras(absolutePath, localFileName, length, fileDuration, fileDurationLabel, null, null, 96);
    }

    /**
     * Builds a form message as JSON from formMessageMeta, converts it to FormMessage with Gson and
     * passes it to StringBuilderUtils.accept; nothing is returned. On any exception the error is
     * logged and accept still runs, receiving null.
     */
    public static final void buildFormMessage(com.moengage.core.Properties formMessageMeta) {
        Intrinsics.checkNotNullParameter(formMessageMeta, "formMessageMeta");
        Object formMessage = null;
        Object result;
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("skippable", formMessageMeta.b);
            jsonObject.addProperty("form_msg", Boolean.TRUE);
            // generic suggestions are added only when no field specific content was built
            buildJson: {
                // Field-specific content needs both a non-null formMessageMeta.e and an
                // application context. If either is missing, control falls through to the
                // department suggestions check below.
                if (((QueryParams) formMessageMeta.e) != null) {
                    Application context = MobilistenInitProvider.p;
                    if (AppContextProvider.getApplication() != null) {
                        Context applicationContext = AppContextProvider.getApplication();
                        Intrinsics.checkNotNull(applicationContext);
                        String type = (String) ((QueryParams) formMessageMeta.e).key;
                        // The match ignores case, so CAMPAIGN also takes this branch. The yes and
                        // no strings are serialised as a JSON array under campaign_suggestions.
                        if (kotlin.text.StringsKt.equals(type, "campaign", true)) {
                            ArrayList suggestions = new ArrayList();
                            suggestions.add(applicationContext.getString(R.string.livechat_messages_prechatform_conversation_campaign_yes));
                            suggestions.add(applicationContext.getString(R.string.livechat_messages_prechatform_conversation_campaign_no));
                            jsonObject.add("campaign_suggestions", JsonConfig.gson.toJsonTree(suggestions));
                            break buildJson;
                        }
                        // A type other than the three visitor fields keeps these empty strings. A
                        // display_card with an empty format and error is still added, and the
                        // department suggestions are skipped.
                        String visibleInput = "";
                        String errorMessage = "";
                        if (kotlin.text.StringsKt.equals(type, "visitor_name", true)) {
                            String string = applicationContext.getString(R.string.livechat_messages_prechatform_traditional_name_error);
                            Intrinsics.checkNotNullExpressionValue(string, "context\n                \u2026m_traditional_name_error)");
                            errorMessage = string;
                            visibleInput = "name";
                        } else if (kotlin.text.StringsKt.equals(type, "visitor_email", true)) {
                            String string2 = applicationContext.getString(R.string.livechat_messages_prechatform_traditional_email_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "context\n                \u2026_traditional_email_error)");
                            errorMessage = string2;
                            visibleInput = "email";
                        } else if (kotlin.text.StringsKt.equals(type, "visitor_phone", true)) {
                            String string3 = applicationContext.getString(R.string.livechat_messages_prechatform_traditional_phone_error);
                            Intrinsics.checkNotNullExpressionValue(string3, "context\n                \u2026_traditional_phone_error)");
                            errorMessage = string3;
                            visibleInput = "phoneno";
                        }
                        // Resulting shape: display_card.validate holds format and error; for
                        // example, visitor_email gives format email with the email error text.
                        JsonObject validateObject = new JsonObject();
                        validateObject.addProperty("format", visibleInput);
                        validateObject.addProperty("error", errorMessage);
                        JsonObject displayCardJson = new JsonObject();
                        displayCardJson.add("validate", validateObject);
                        jsonObject.add("display_card", displayCardJson);
                        break buildJson;
                    }
                }
                // Department suggestions are added only when formMessageMeta.f is non-null and no
                // field-specific branch broke out of the block above.
                if (((ArrayList) formMessageMeta.f) != null) {
                    jsonObject.add("suggestions", JsonConfig.gson.toJsonTree(DepartmentRepository.getDepartments(false)));
                }
            }
            // Gson maps the assembled tree onto FormMessage; keys without a matching field are
            // ignored.
            formMessage = JsonConfig.gson.fromJson(jsonObject, FormMessage.class);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        // On success result is Unit, so failure is non-null only when the try block threw.
        Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (failure != null) {
            LiveChatUtil.log(failure);
        }
        // Runs even after a failure, in which case formMessage is still null.
        StringBuilderUtils.accept(formMessage);
    }

    /**
     * Builds an outgoing Message2 for chat, or returns null when chat is null. A null serverTime
     * falls back to ChatSessionManager.getElapsedTime, and a null messageId falls back to
     * LiveChatUtil.getAnnonID. Both fallbacks are computed before the null check on chat.
     */
    public static final Message2 createMessage(SalesIQChat chat, String chatId, Long serverTime, String messageId, String message, String senderName, MessageType messageType, MessageStatus status) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(status, "status");
        // Example: a serverTime of 1700 gives time 1700. That value fills the string time field,
        // is passed to LiveChatUtil.getString, and fills both long time fields.
        long time = serverTime == null ? ChatSessionManager.getElapsedTime() : serverTime.longValue();
        String messageIdLocal = messageId == null ? LiveChatUtil.getAnnonID() : messageId;
        if (chat == null) {
            return null;
        }
        // When message is null, the second text field holds the visitor name instead. The
        // bot-sender flag is derived from the chosen message id, not from the sender name.
        return new Message2(chat.getConvID(), chat.getVisitorid(), chat.getChid(), messageType, status, String.valueOf(time), LiveChatUtil.getString(Long.valueOf(time)), chatId, senderName, time, time, messageIdLocal, message, message == null ? LiveChatUtil.getVisitorName() : message, chat.getRchatid(), null, LiveChatUtil.isBotSender(messageIdLocal), 267862016);
    }

    /**
     * Launches chatLoadCoroutine with message and forceSend and returns before it runs.
     */
    public static final void sendMessage(Message2 message, boolean forceSend) {
        BuildersKt.launch(DebuggerScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChatLoadCoroutineKt.chatLoadCoroutine(message, forceSend, continuation));
    }

    /**
     * Launches sendMessageCoroutine with the content, path and ids. From this entry point the
     * fifth argument is always null and the seventh is always true.
     */
    public static final void sendAttachment(String content, String attachmentPath, String chatId, String messageId, boolean forceSend) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        BuildersKt.launch(DebuggerScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendMessageCoroutineKt.sendMessageCoroutine(content, attachmentPath, chatId, messageId, null, forceSend, true, continuation));
    }

    /**
     * Both ids must be non-null; the ChatStatusUpdateJob instance is passed directly as the
     * coroutine block.
     */
    public static final void switchChat(String previousChatId, String chatId) {
        Intrinsics.checkNotNullParameter(previousChatId, "previousChatId");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        BuildersKt.launch(DebuggerScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatStatusUpdateJob(previousChatId, chatId, null));
    }

    /**
     * Launches updateChatMessageFields with INSTANCE as receiver. attachment is not checked, so it
     * may be null.
     */
    public static final void updateAttachment(String chatId, String messageId, AttachmentExtras attachment) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        BuildersKt.launch(DebuggerScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateChatCoroutineKt.updateChatMessageFields(INSTANCE, chatId, messageId, attachment, continuation));
    }

    /**
     * Unlike the other updates, this runs on the caller's thread, directly on the
     * MessageStatusUpdater from attachmentLazy, which is created on first use; progress may be
     * null.
     */
    public static final void updateProgress(String chatId, String messageId, Integer progress) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        attachmentLazy.getValue().updateProgress(chatId, messageId, progress);
    }

    /**
     * All three arguments are checked non-null on the calling thread before
     * SubmitChatCoroutine.submit is launched in the background.
     */
    public static final void updateMessageStatus(String chatId, String messageId, MessageStatus status) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(status, "status");
        BuildersKt.launch(DebuggerScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitChatCoroutine(chatId, messageId, status).submit(continuation));
    }
}
