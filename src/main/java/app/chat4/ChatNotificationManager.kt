/*
 * Turns incoming message data into stored message entities and keeps each conversation's last
 * message time, unread count, attender and queue fields current, then tells open screens to
 * refresh through local "receivelivechat" broadcasts. processProactiveMessage is the central path:
 * it runs under a shared mutex, picks whether to show an in-app notification, stores the entity,
 * updates the conversation and broadcasts. syncMessageTables feeds batches into that path on the
 * application scope, cancelling the previous tracked batch and rerunning one that was interrupted.
 * finishActivity and processProactiveMessage share pendingEntity, so the next processed message
 * replaces a stored pending one. One shared instance comes from getInstance.
 */
package app.chat4

import android.app.Application
import android.content.Intent
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.utils.LiveChatUtil
import chat.message.store.MessageRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.chat.model.Message2
import app.livechat.triggers.TriggeredChatAction
import session.LiveChatSession
import app.context.ConversationRepository
import app.context.updateConversation
import app.context.updateQueuePosition
import app.chat.ui.AppContextProvider
import app.serial.ChatPushUtils
import app.chat.state.UiUtils
import app.database.updateMessageFlag
import app.device.vibrate
import app.coroutines.AppScopes
import app.coroutines.SyncLocks
import chat.utils.createMessageEntity
import chat.utils.stripMarkdown
import util.toLongOrDefault
import com.google.gson.Gson
import java.util.Hashtable
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Stores incoming chat messages, keeps conversations up to date and shows their notifications.
 */
class ChatNotificationManager {


    /**
     * JvmName renames the generated getter of this delegated property, so it does not share a JVM
     * signature with the public getChatRepository below; the same holds for the other renamed
     * properties.
     */
    @get:JvmName("chatRepositoryLazy")
    private val chatRepository by lazy { ConversationRepository.getInstance() }
    private val userSession by lazy { LiveChatSession.getInstance() }
    @get:JvmName("messageHandlerLazy")
    private val messageHandler by lazy { MessageRepository.getInstance() }
    @get:JvmName("gsonLazy")
    private val gson by lazy { Gson() }

    /**
     * Set by finishActivity and read by processProactiveMessage, which swaps this stored entity
     * for the next incoming one and clears it only when the replace succeeds, so a failed replace
     * is tried again on the following message.
     */
    var pendingEntity: MessageEntity? = null
    /**
     * The latest batch started by syncMessageTables without runInParallel; the next such call
     * cancels it.
     */
    var syncJob: Job? = null
    var sessionHandler: Job? = null

    /**
     * Getter methods for Java interop
     */
    fun getChatRepository(): ConversationRepository = chatRepository
    fun getGson(): Gson = gson
    fun getMessageHandler(): MessageRepository = messageHandler
    fun getApplication(): Application? = AppContextProvider.getApplication()

    /**
     * Handle chat join events
     */
    suspend fun handleChatJoin(
        chat: SalesIQChat?,
        message: Message2,
        chatId: String?,
    ) {
        // Without a chat id nothing is updated.
        chatId ?: return
        // Only a CHATMONITOR_JOIN raises the unread count, for example from 2 to 3; a null chat
        // passes a null count. For other types joinResult is null, so the fallback below updates
        // only the last message time.
        val joinResult = if (message.getMessageType().apiValue == "CHATMONITOR_JOIN") {
            val unreadCount = chat?.getUnreadCount()?.plus(1)
            getChatRepository().updateConversation(
                chatId,
                lastMessageTime = message.getServerTime(),
                unreadCount = unreadCount
            )
        } else {
            null
        }
        if (joinResult == null) {
            getChatRepository().updateConversation(chatId, lastMessageTime = message.getServerTime())
        }
    }

    /**
     * Update attender email
     */
    suspend fun updateAttenderEmail(
        chat: SalesIQChat?,
        message: Message2,
        email: String?,
    ) {
        // A null chat skips everything, including storing the email.
        chat?.let {
            UiUtils.getPreferences()?.edit()?.let { editor ->
                editor.putString("attenderemail", email)
                editor.apply()
            }
            // A new attender resets queue position and average response time to 0 and marks the
            // chat as not bot-attended, while the unread count rises by one, for example 4 to 5.
            val unreadCount = chat.getUnreadCount() + 1
            getChatRepository().updateConversation(
                message.getConversationId(),
                lastMessageTime = message.getServerTime(),
                isBotAttender = false,
                unreadCount = unreadCount,
                attenderEmail = email,
                lastMessage = message,
                queuePosition = 0L,
                averageResponseTime = 0L
            )
        }
    }

    /**
     * Update queue position
     */
    suspend fun updateQueuePosition(
        chatId: String?,
        data: Hashtable<String, Any>,
        message: Message2,
    ) {
        chatId ?: return
        // -1 is the default handed to toLongOrDefault for each of the two values.
        getChatRepository().updateQueuePosition(
            chatId,
            data["current_position"].toLongOrDefault(-1L),
            data["average_response_time"].toLongOrDefault(-1L)
        )
        // The last message time is bumped after the queue fields are written.
        getChatRepository().updateConversation(chatId, lastMessageTime = message.getServerTime())
    }

    /**
     * Stores an incoming message, updates its conversation and shows a notification when needed
     */
    suspend fun processProactiveMessage(data: Hashtable<String, Any>): Unit? =
        SyncLocks.messageMutex.withLock {
            // Failures inside this block are logged, not rethrown, and the refresh on the last
            // line of the lock runs even after a failure or an early return; the whole method
            // returns that refresh call's nullable result.
            runCatching {
                // "chid" wins over "r_chat_id"; when both are absent the id becomes the text
                // "null".
                val rawChatId = (data["chid"] ?: data["r_chat_id"]).toString()
                val chatId = LiveChatUtil.getChatid(rawChatId)
                // An unknown chat ends the block before anything is stored.
                val chat = LiveChatUtil.getChat(chatId) ?: return@runCatching null
                // Stays null unless the notification branch sets it, the same value callers pass
                // when they leave the count out.
                var unreadCount: Int? = null
                val entity = createMessageEntity(data, rawChatId, chat = chat)
                val message = getApplication()?.let { app ->
                    ChatPushUtils.toMessage(entity, app, getGson(), false, false)
                }
                val prefs = UiUtils.getPreferences()
                if (prefs != null) {
                    // The stored id blocks a second notification for the same message id; "id" is
                    // the fallback when nothing is stored, and the key is removed once a
                    // notification is shown.
                    val receivedMessageId = prefs.getString("proactive_received_msgid", "id")
                    if (shouldShowNotification(entity, chat, true) && receivedMessageId != null &&
                        !receivedMessageId.equals(entity.h, ignoreCase = true)
                    ) {
                        showInAppNotification(entity, message?.getMessage().stripMarkdown())
                        // Chats with status 3 or 4 get no unread change and no badge update. A
                        // message from the visitor's own id sets the count to 0, but the badge
                        // total still rises by one.
                        if (chat.getStatus() != 4 && chat.getStatus() != 3) {
                            unreadCount = if (entity.k == userSession.getVisitorId()) {
                                0
                            } else {
                                chat.getUnreadCount() + 1
                            }
                            LiveChatUtil.updateBadgeListener(ChatPushUtils.getTotalUnreadCount() + 1)
                        }
                        prefs.edit().remove("proactive_received_msgid").apply()
                    }
                }
                // Either a plain insert, or the pending entity from finishActivity is replaced by
                // this one.
                if (pendingEntity == null) {
                    getMessageHandler().insertMessage(entity, false)
                } else {
                    val result = getMessageHandler().replaceMessage(pendingEntity!!, entity)
                    if (result.isSuccess) {
                        pendingEntity = null
                    }
                }
                if (chatId != null) {
                    getChatRepository().updateConversation(
                        chatId,
                        lastMessageTime = entity.t.a,
                        unreadCount = unreadCount,
                        lastMessage = message,
                        queuePosition = 0L,
                        averageResponseTime = 0L
                    )
                }
                // endChatTimer makes broadcastChatRefresh also send the separate endchattimer
                // intent.
                broadcastChatRefresh(chatId, endChatTimer = true)
            }.exceptionOrNull()?.let { LiveChatUtil.log(it) }
            ZohoLiveChat.getApplicationManager()?.refresh()
        }

    /**
     * A message whose job was cancelled is stored and kept pending, so the next incoming message
     * takes its place
     */
    fun finishActivity(entity: MessageEntity) {
        // Any earlier pending entity stays stored but is no longer tracked once this one takes its
        // place.
        getMessageHandler().insertMessage(entity, false)
        pendingEntity = entity
    }

    /**
     * Refresh chat for message
     */
    suspend fun refreshChatForMessage(entity: MessageEntity) {
        val message = getApplication()?.let { app ->
            ChatPushUtils.toMessage(entity, app, getGson(), false, false)
        }
        // entity.c is the conversation id, and entity.p sets the bot-attender flag.
        getChatRepository().updateConversation(
            entity.c,
            lastMessageTime = entity.t.a,
            isBotAttender = entity.p,
            lastMessage = message
        )
        // The positional true is endChatTimer, so the end-chat-timer intent follows the refresh.
        broadcastChatRefresh(entity.c, null, true)
    }

    /**
     * Check if should show notification
     */
    suspend fun shouldShowNotification(
        entity: MessageEntity,
        chat: SalesIQChat,
        checkStoredMessage: Boolean,
    ): Boolean {
        // The checks run in order: no sender or one starting with "$", the chat currently open, or
        // a notification already shown for this time each give false. Only when checkStoredMessage
        // is true is the repository asked, and any answer other than true counts as not stored.
        val sender = entity.k
        return when {
            sender == null || sender.startsWith("$") -> false
            chat.getChid() == UiUtils.openedChatId -> false
            LiveChatUtil.isNotificationShown(entity.c, entity.t.a) -> false
            !checkStoredMessage -> true
            else -> getMessageHandler().hasMessage(entity.c, entity.h).data != true
        }
    }

    /**
     * Show in-app notification
     */
    fun showInAppNotification(entity: MessageEntity, message: String) {
        if (getApplication() != null && LiveChatUtil.canShowInAppNotification()) {
            if (getApplication()?.contentResolver != null) {
                // The message is written with flag value 1 through the content resolver before the
                // in-app notification is shown.
                updateMessageFlag(
                    getApplication()?.contentResolver!!,
                    entity.c, entity.k, entity.l, 1,
                    null, null, message, null, null, entity.t.a
                )
                val application = getApplication()
                val title = entity.l.stripMarkdown()
                ChatPushUtils.getTotalUnreadCount().toString()
                // The title is the sender name in entity.l with markdown removed; entity.a is
                // passed along with the chat id.
                TriggeredChatAction.show(
                    application,
                    entity.c,
                    entity.a,
                    title,
                    message
                )
            }
        }
    }

    /**
     * Sync message tables
     */
    fun syncMessageTables(
        messageTables: List<Hashtable<String, Any>>,
        chatId: String? = null,
        messageId: String? = null,
        refreshChat: Boolean = false,
        runInParallel: Boolean = false,
        onComplete: (() -> Unit)? = null,
    ) {
        // Only tracked batches cancel their predecessor; parallel ones run alongside it.
        if (!runInParallel) syncJob?.cancel()
        // processed becomes true only after every message and the optional refresh, and completion
        // is cleared after running so a callback is not invoked twice.
        var processed = false
        var completion = onComplete
        val job = AppScopes.applicationScope.launch {
            for (messageData in messageTables) {
                processProactiveMessage(messageData)
            }
            if (refreshChat) {
                broadcastChatRefresh(chatId)
            }
            processed = true
            completion?.invoke()
            completion = null
        }
        if (!runInParallel) {
            syncJob = job
        }
        if (!runInParallel) {
            // An interrupted sync is run again without being tracked, so it is not cancelled twice
            syncJob?.invokeOnCompletion {
                // A cancelled batch reruns its whole list from the start, for example all five
                // messages after a cancel at the third, handing over onComplete if it has not run
                // yet.
                if (!processed) {
                    syncMessageTables(messageTables, chatId, messageId, refreshChat, true, completion)
                }
            }
        }
    }

    /**
     * Broadcast chat refresh
     */
    fun broadcastChatRefresh(
        chatId: String?,
        entity: MessageEntity? = null,
        endChatTimer: Boolean = false,
        vibrate: Boolean = false,
        rchid: String? = null,
        startWaitingTimer: Boolean = false,
        isNew: Boolean = false,
    ) {
        // Without an application nothing is broadcast and there is no vibration.
        getApplication()?.let { app ->
            LocalBroadcastManager.getInstance(app).sendBroadcast(
                Intent("receivelivechat").apply {
                    putExtra("message", "refreshchat")
                    rchid?.let { putExtra("rchid", it) }
                    (chatId ?: entity?.c)?.let { putExtra("chid", it) }
                    if (startWaitingTimer) putExtra("StartWaitingTimer", true)
                    if (isNew) putExtra("isnewchat", true)
                    // Vibration and the connected banner need an entity whose attender name in
                    // entity.l is set.
                    if (vibrate && entity?.l != null) {
                        vibrate(app, longArrayOf(0, 120, 1000, 0))
                        putExtra("show_connected_to_banner", true)
                        putExtra("attender_name", entity.l)
                    }
                }
            )

            // The end-chat-timer signal goes out as its own second intent, after the refresh
            // intent.
            if (endChatTimer) {
                LocalBroadcastManager.getInstance(app).sendBroadcast(
                    Intent("receivelivechat").apply {
                        putExtra("message", "endchattimer")
                    }
                )
            }
        }
    }



    companion object {
        private val lock = Any()
        private var instance: ChatNotificationManager? = null

        /**
         * Get singleton instance (thread-safe)
         */
        @JvmStatic
        fun getInstance(): ChatNotificationManager {
            // The first check skips the lock once an instance exists; the second, inside the lock,
            // lets only one caller create it.
            return instance ?: synchronized(lock) {
                instance ?: ChatNotificationManager().also { instance = it }
            }
        }
    }
}
